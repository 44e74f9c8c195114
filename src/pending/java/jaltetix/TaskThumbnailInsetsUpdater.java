/*
 * Runnable that retimes an animator to account for the top inset of the current task's thumbnail.
 * When run, it takes the running task view, or the view on the current page if no task is running.
 * It uses the thumbnail's insets when thumbnail data exists and the device profile's insets
 * otherwise. It then wraps the animator's current interpolator in a ShiftedInterpolator.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.android.launcher3.Launcher;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.model.ThumbnailData;

public final class TaskThumbnailInsetsUpdater implements Runnable {
    public final OverviewPanel overviewPanel;
    public final Animator animator;
    public final Launcher launcher;
    public final float rangeStart;
    public final float rangeEnd;

    public TaskThumbnailInsetsUpdater(OverviewPanel overviewPanel, ObjectAnimator objectAnimator, Launcher launcher, float f, float f2) {
        this.overviewPanel = overviewPanel;
        this.animator = objectAnimator;
        this.launcher = launcher;
        this.rangeStart = f;
        this.rangeEnd = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OverviewPanel overviewPanel = this.overviewPanel;
        TaskView runningTaskView = overviewPanel.getRunningTaskView();
        if (runningTaskView == null) {
            // Without a running task, the task view on the overview's current page is used
            // instead.
            runningTaskView = overviewPanel.getTaskViewForPage(overviewPanel.getCurrentPage());
        }
        Animator animator = this.animator;
        TimeInterpolator interpolator = animator.getInterpolator();
        // The device profile insets are only the default; thumbnail data, when present, replaces
        // them.
        Rect insets = this.launcher.getDeviceProfile().getInsets();
        ThumbnailData thumbnailData = runningTaskView.getThumbnail().T;
        if (thumbnailData != null) {
            insets = thumbnailData.insets;
        }
        float f = this.rangeStart;
        float f2 = this.rangeEnd;
        // The shift is the top inset divided by (rangeStart − rangeEnd); for example, a top inset
        // of 48 over a range from 1.0 to 0.0 gives 48.0. Running this again wraps the already
        // shifted interpolator a second time.
        animator.setInterpolator(new ShiftedInterpolator(interpolator, insets.top / (f - f2)));
    }
}
