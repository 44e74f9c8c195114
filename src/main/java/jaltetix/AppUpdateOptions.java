/*
 * Immutable value pair of an update type code and an asset-pack-deletion flag, compared and hashed
 * by both fields so equal options match in equals checks and hash-based collections.
 */
package jaltetix;

public final class AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    /**
     * Both property bits are set on the local flag byte, so this returns options for the given
     * type with asset pack deletion turned off.
     */
    public static AppUpdateOptions create(int i) {
        byte setFlags = (byte) (((byte) 1) | 2);
        if (setFlags == 3) {
            return new AppUpdateOptions(i, false);
        }
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" appUpdateType");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" allowAssetPackDeletion");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppUpdateOptions) {
            AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
            if (this.appUpdateType == appUpdateOptions.appUpdateType && this.allowAssetPackDeletion == appUpdateOptions.allowAssetPackDeletion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type through the 1000003 multiplier and then folds in the standard Boolean
        // hash values, 1231 for true and 1237 for false. For type 1 the XOR step gives 1000002
        // before the multiply, and the product may wrap as int overflow.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
