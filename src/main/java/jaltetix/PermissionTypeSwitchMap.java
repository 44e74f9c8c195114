/*
 * Maps each PermissionType ordinal to a switch case number: 1 for LOCATION, 2 for NOTIFICATION,
 * and 0 for any other constant.
 */
package jaltetix;

public abstract class PermissionTypeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$PermissionType;

    static {
        int[] iArr = new int[PermissionType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so that its
            // slot stays 0.
            iArr[PermissionType.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PermissionType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$jaltetix$PermissionType = iArr;
    }
}
