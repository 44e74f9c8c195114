/*
 * Measures screen exposure time and reports it as engagement. Fields a and b both start at the
 * construction time. a() reports nothing and returns false for exposures under 1000 ms unless
 * forced. Otherwise it puts the duration under "_et" in a Bundle, passes the bundle through wN1.S,
 * logs "_e" unless suppressed, and resets the exposure start and the timer c.
 */
package jaltetix;

import android.os.Bundle;
import android.os.SystemClock;

public final class lM1 {
    public final jM1 c;
    public final WL1 d;
    public long b;
    public long a;

    public lM1(WL1 measurement) {
        this.d = measurement;
        this.c = new jM1(this, (WI1) measurement.b, 0);
        ((sC) measurement.zzb()).getClass();
        this.a = SystemClock.elapsedRealtime();
        this.b = this.a;
    }

    public final boolean a(long elapsedMillis, boolean forceLog, boolean suppressEvent) {
        long engagementTime;
        WL1 measurement = this.d;
        measurement.p();
        measurement.x();
        if (((WI1) measurement.b).f()) {
            nI1 state = measurement.n();
            ((sC) measurement.zzb()).getClass();
            state.r.b(System.currentTimeMillis());
        }
        // Example: a start of 5000 and a call at 5400 give 400, which is reported only when
        // forceLog is true.
        long exposureTime = elapsedMillis - this.a;
        if (forceLog || exposureTime >= 1000) {
            // When suppressed, the full exposure is reported and b stays put. Otherwise the time
            // since the previous unsuppressed report is used and b advances.
            if (suppressEvent) {
                engagementTime = exposureTime;
            } else {
                engagementTime = elapsedMillis - this.b;
                this.b = elapsedMillis;
            }
            measurement.zzj().o.b(Long.valueOf(engagementTime), "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", engagementTime);
            boolean flag = !measurement.l().B();
            wN1.S(measurement.t().z(flag), bundle, true);
            if (!suppressEvent) {
                measurement.s().U("auto", "_e", bundle);
            }
            // After every report, the exposure restarts from now and c is restarted with the delay
            // read from XD1.k0.
            this.a = elapsedMillis;
            DD1 timer = this.c;
            timer.a();
            timer.b(((Long) XD1.k0.a(null)).longValue());
            return true;
        }
        KH1 logger = measurement.zzj();
        Long exposure = exposureTime;
        logger.o.b(exposure, "Screen exposed for less than 1000 ms. Event not sent. time");
        return false;
    }
}
