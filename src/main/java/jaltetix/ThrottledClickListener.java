/*
 * Click listener that runs its action only when more than intervalMillis has passed since the last
 * accepted click, whose time is kept in a ValueBox passed in.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final ValueMapper action;
    public final ValueBox lastClick;

    public ThrottledClickListener(ValueBox tracker, long intervalMillis, ValueMapper callback) {
        this.lastClick = tracker;
        this.intervalMillis = intervalMillis;
        this.action = callback;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // With interval 500 and a last click at 1000, a click at 1500 is ignored because the test
        // is strict, and a click at 1501 runs.
        if (now - this.lastClick.value > this.intervalMillis) {
            this.lastClick.value = SystemClock.elapsedRealtime();
            Intrinsics.checkNotNull(view);
            this.action.invoke(view);
        }
    }
}
