/*
 * Copies frame counts onto a performance trace as counters, then logs through the shared logger.
 */
package jaltetix;

import com.google.firebase.perf.metrics.Trace;

public abstract class FrameMetricsRecorder {
    public static final FirebasePerformanceLogger logger = FirebasePerformanceLogger.getInstance();

    public static void recordFrames(Trace trace, FrameStats frameStats) {
        int i = frameStats.totalFrames;
        // Each counter is written only when positive, so a count of zero leaves that metric unset
        // on the trace.
        if (i > 0) {
            trace.putMetric(CounterNames.FRAMES_TOTAL.toString(), i);
        }
        int i2 = frameStats.slowFrames;
        if (i2 > 0) {
            trace.putMetric(CounterNames.FRAMES_SLOW.toString(), i2);
        }
        int i3 = frameStats.frozenFrames;
        if (i3 > 0) {
            trace.putMetric(CounterNames.FRAMES_FROZEN.toString(), i3);
        }
        String str = trace.d;
        logger.trace();
    }
}
