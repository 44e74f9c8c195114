/*
 * Decides from position and time samples along one axis whether a motion has paused. Each
 * updateSpeed call re-arms the alarm and derives a speed from the previous sample. From the third
 * sample on, it compares that speed with the previous one against four resource thresholds and
 * passes the verdict to setPaused. setPaused acts only on changes, notifying the listener and
 * AccessibilityManagerCompat.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;

import com.android.launcher3.Alarm;
import com.android.launcher3.R;
import com.android.launcher3.compat.AccessibilityManagerCompat;

public final class PauseDetector
{
    public final Context context;
    /**
     * reset clears this, so it must be set again after each reset.
     */
    public BooleanCallback listener;
    public Long lastTimestamp;
    public Float lastPosition;
    public Float lastSpeed;
    public final float verySlowSpeed;
    public final float slowSpeed;
    public final float somewhatFastSpeed;
    public final float fastSpeed;
    public Float initialPosition;
    public final Alarm alarm;
    public boolean paused;
    public boolean pauseReported;
    public long pauseStartTime;
    /**
     * When set, setPaused treats every request as not paused; reset leaves this flag alone.
     */
    public boolean pauseSuppressed;
    /**
     * Fixed at construction: a 400 ms alarm and a sustained-slowness rule, instead of a 300 ms
     * alarm and the threshold rule.
     */
    public final boolean longPauseMode;
    
    public PauseDetector(final Context context, final boolean longPauseMode) {
        this.lastTimestamp = null;
        this.lastPosition = null;
        this.lastSpeed = null;
        this.initialPosition = null;
        this.context = context;
        final Resources resources = context.getResources();
        this.verySlowSpeed = resources.getDimension(R.dimen.motion_pause_detector_speed_very_slow);
        this.slowSpeed = resources.getDimension(R.dimen.motion_pause_detector_speed_slow);
        this.somewhatFastSpeed = resources.getDimension(R.dimen.motion_pause_detector_speed_somewhat_fast);
        this.fastSpeed = resources.getDimension(R.dimen.motion_pause_detector_speed_fast);
        (this.alarm = new Alarm()).setOnAlarmListener(new ComponentFactory(this, 20));
        this.longPauseMode = longPauseMode;
    }
    
    public void updateSpeed(final float n, final long n2) {
        if (this.initialPosition == null) {
            this.initialPosition = n;
        }
        long alarm;
        if (this.longPauseMode) {
            alarm = 400L;
        }
        else {
            alarm = 300L;
        }
        this.alarm.setAlarm(alarm);
        final Long lastTimestamp = this.lastTimestamp;
        if (lastTimestamp != null && this.lastPosition != null) {
            // Elapsed time is at least 1 ms, so equal or out-of-order timestamps cannot divide by
            // zero or flip the speed's sign.
            final long max = Math.max(1L, n2 - lastTimestamp);
            final float n3 = (n - this.lastPosition) / max;
            final Float lastSpeed = this.lastSpeed;
            if (lastSpeed != null) {
                final float f = lastSpeed;
                final float abs = Math.abs(n3);
                final float abs2 = Math.abs(f);
                boolean paused;
                if (this.paused) {
                    // Once paused, the state holds while either the current or the previous speed
                    // is below fastSpeed; leaving a pause needs both at or above it.
                    final boolean b = abs < this.fastSpeed || abs2 < this.fastSpeed;
                    paused = b;
                }
                else if (n3 < 0.0f != f < 0.0f) {
                    paused = false;
                }
                else {
                    boolean b3 = abs < this.verySlowSpeed && abs2 < this.verySlowSpeed;
                    // Until a pause has been reported, a sharp slowdown also counts.
                    if (!b3 && !this.pauseReported) {
                        // Example: a previous speed of 2.0 and a current speed of 1.0, with
                        // somewhatFastSpeed 1.5, give 1.0 < 1.2 and 1.0 < 1.5, so this counts as a
                        // pause.
                        b3 = abs < abs2 * 0.6f && abs < this.somewhatFastSpeed;
                    }
                    if (!this.longPauseMode) {
                        paused = b3;
                    }
                    else if (abs < this.slowSpeed) {
                        if (this.pauseStartTime == 0L) {
                            this.pauseStartTime = n2;
                        }
                        paused = (n2 - this.pauseStartTime >= 400L);
                    }
                    else {
                        // Any faster sample restarts the 400 ms wait.
                        this.pauseStartTime = 0L;
                        paused = false;
                    }
                }
                this.setPaused(paused);
            }
            // Stored even when no verdict was made, so the next sample has a previous speed to
            // compare with.
            this.lastSpeed = n3;
        }
        this.lastTimestamp = n2;
        this.lastPosition = n;
    }
    
    public void reset() {
        this.lastTimestamp = null;
        this.lastPosition = null;
        this.lastSpeed = null;
        this.initialPosition = null;
        this.listener = null;
        this.pauseReported = false;
        this.paused = false;
        this.pauseStartTime = 0L;
        this.alarm.cancelAlarm();
    }
    
    public void setPaused(final boolean b) {
        boolean b2 = b;
        if (this.pauseSuppressed) {
            b2 = false;
        }
        // An unchanged state sends nothing, so repeated pause verdicts notify only once.
        if (this.paused != b2) {
            this.paused = b2;
            if (b2) {
                AccessibilityManagerCompat.sendPauseDetectedEventToTest(this.context);
                // Only reset clears this; while it is set, updateSpeed no longer applies the
                // sharp-slowdown rule.
                this.pauseReported = true;
            }
            final BooleanCallback listener = this.listener;
            if (listener != null) {
                listener.onResult(this.paused);
            }
        }
    }
}
