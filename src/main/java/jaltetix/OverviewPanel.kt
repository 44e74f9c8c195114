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

    /** Takes the task's card off the panel, faded out first when [animate]; [removeTask] is the task's too (its card is all there is here). */
    fun dismissTaskView(taskView: View, animate: Boolean, removeTask: Boolean) {
        if (!animate) return removeView(taskView)
        ObjectAnimator.ofFloat(taskView, View.ALPHA, 0f).apply {
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = removeView(taskView)
            })
        }.start()
    }

    companion object {
        @JvmStatic
        fun setupTaskViewAnimation(taskView: View, anim: AnimatorSet, duration: Long) {
            anim.play(ObjectAnimator.ofFloat(taskView, View.ALPHA, 0f).setDuration(duration))
        }

        @JvmStatic
        fun playAnimation(animation: PendingAnimation) = animation.anim.start()
    }
}
