/*
 * Supplies a fixed key string through getTitle, with a static field that can hold a shared
 * instance.
 */
package jaltetix;

public final class NetworkRequestSamplingRateConfig extends WindowUtils {

    public static NetworkRequestSamplingRateConfig instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
