/*
 * Runs as a timer tick that acts only while the host fragment's activity exists and is not
 * finishing and its binding has a view pager. It then posts a TaskRunner, built from the host and
 * the value 19, onto that pager's message queue.
 */
package jaltetix;

import android.app.Activity;

import java.util.TimerTask;

public final class ActivityRefreshTask extends TimerTask {
    public static final int STABLE = 0;
    public static final int NONE = STABLE;
    public final AudioOnboardingFragment host;

    public ActivityRefreshTask(AudioOnboardingFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Activity activity = host.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RadarPagerBinding binding = host.viewBinding;
        if (binding == null || binding.viewPager == null) {
            return;
        }
        binding.viewPager.post(new TaskRunner(host, 19));
    }
}
