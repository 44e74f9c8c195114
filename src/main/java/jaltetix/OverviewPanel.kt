package jaltetix

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.android.launcher3.BaseDraggingActivity
import com.android.launcher3.util.PendingAnimation

/**
 * The recent-tasks panel: one child view per task. Its clear-all button (ClickHandler3 case 28)
 * fades every task out together, then OverviewPanelCallback removes them. Written from that caller.
 */
class OverviewPanel(context: Context) : LinearLayout(context) {
    @JvmField val launcher: BaseDraggingActivity = context as BaseDraggingActivity
    @JvmField var pendingClearAnimation: PendingAnimation? = null

    fun getTaskViewCount() = childCount

    companion object {
        @JvmStatic
        fun setupTaskViewAnimation(taskView: View, anim: AnimatorSet, duration: Long) {
            anim.play(ObjectAnimator.ofFloat(taskView, View.ALPHA, 0f).setDuration(duration))
        }

        @JvmStatic
        fun playAnimation(animation: PendingAnimation) = animation.anim.start()
    }
}
