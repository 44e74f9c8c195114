/*
 * Supplies WindowUtils with the two keys of one setting: its device-cache name and its
 * remote-config name.
 */
package jaltetix;

public final class SessionCpuCaptureFrequencyBgMsFlag extends WindowUtils {
    public static SessionCpuCaptureFrequencyBgMsFlag instance;

    @Override // jaltetix.WindowUtils
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override // jaltetix.WindowUtils
    public final String getRemoteConfigFlag() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
