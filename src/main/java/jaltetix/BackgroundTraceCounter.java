/*
 * WindowUtils subclass whose getTitle returns a fixed Firebase background trace-count key. The
 * static instance field is never set in this class.
 */
package jaltetix;

public final class BackgroundTraceCounter extends WindowUtils {
    public static BackgroundTraceCounter instance;

    @Override
    public String getTitle() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
