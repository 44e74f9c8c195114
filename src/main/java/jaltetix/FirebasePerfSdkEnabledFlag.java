/*
 * WindowUtils subclass whose title is always the fixed string com.google.firebase.perf.SdkEnabled.
 */
package jaltetix;

public final class FirebasePerfSdkEnabledFlag extends WindowUtils {
    public static FirebasePerfSdkEnabledFlag instance;

    @Override // jaltetix.WindowUtils
    public String getTitle() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
