/*
 * A TimerTask that moves a semicircle progress bar up by one percent on each tick, from 0 to
 * maxPercent.
 */
package jaltetix;

import java.util.TimerTask;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

public final class ArcProgressAnimator extends TimerTask {

    public final SemiCircleArcProgressBar bar;
    public final int maxPercent;
    public int percent = 0;

    public ArcProgressAnimator(SemiCircleArcProgressBar bar, int maxPercent) {
        this.bar = bar;
        this.maxPercent = maxPercent;
    }

    @Override
    public final void run() {
        // With maxPercent 100, ticks 1 to 101 set 0 through 100, and every later tick does
        // nothing.
        if (this.percent <= this.maxPercent) {
            int current = this.percent;
            this.percent = current + 1;
            this.bar.setPercent(current);
        }
    }
}
