/*
 * Reads the Android SDK level once, by reflection, when the class loads, so the class also loads
 * off Android; SDK_VERSION stays null if the lookup fails or gives a non-positive value.
 */
package jaltetix;

public abstract class AndroidSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer sdkVersion;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Object sdkIntValue = buildClass.getField("SDK_INT").get(null);
            sdkVersion = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
        } catch (Throwable t) {
            sdkVersion = null;
        }
        SDK_VERSION = (sdkVersion != null && sdkVersion > 0) ? sdkVersion : null;
    }
}
