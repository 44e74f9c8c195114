/*
 * Routes ValueAnimator updates to many unrelated targets through a single listener class. The
 * integer type fixed at construction selects a branch, which casts the stored target to the class
 * that branch expects. The branch then either updates the target directly or hands it and the
 * animator to a static helper. A target whose class does not match its type throws
 * ClassCastException on the first update. Types 0 to 14 have their own branches, and any other
 * value posts a DispatchingCallback for a CameraAnimator to the main thread.
 */
package jaltetix

import android.animation.ValueAnimator
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout

import com.android.launcher3.dragndrop.DragView
import com.android.launcher3.uioverrides.BackButtonAlphaHandler
import com.android.launcher3.uioverrides.RecentsViewStateController
import com.android.launcher3.uioverrides.touchcontrollers.QuickSwitchTouchController
import com.android.launcher3.uioverrides.touchcontrollers.TaskViewTouchController
import com.android.launcher3.views.FloatingIconView
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.welrovan.android.sidebar.SlidingOverlay
import com.mapbox.maps.threading.AnimationThreadController

class AnimationUpdateDispatcher(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val drawable = target as LayoutScope
                // An unset update mode falls back to ConfigHolder5.DEFAULT_MODE. ENABLED only
                // invalidates the drawable; otherwise the root layer, if present, is set to the
                // animator's current progress.
                if ((drawable.updateMode ?: ConfigHolder5.DEFAULT_MODE) == AutoEnableMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val matrix = drawable.rootLayer
                    if (matrix != null) {
                        matrix.setProgress(drawable.animator.getProgressValue())
                    }
                }
            }
            1 -> {
                DragView.a(target as DragView, animation)
            }
            2 -> {
                BackButtonAlphaHandler.a(target as BackButtonAlphaHandler, animation)
            }
            3 -> {
                RecentsViewStateController.a(target as RecentsViewStateController, animation)
            }
            4 -> {
                QuickSwitchTouchController.k(target as QuickSwitchTouchController, animation)
            }
            5 -> {
                TaskViewTouchController.c(target as TaskViewTouchController, animation)
            }
            6 -> {
                FloatingIconView.c(target as FloatingIconView, animation)
            }
            7 -> {
                val panel = target as RecentsPanel
                val group: ViewGroup? = panel.recentsView
                // Scroll is computed only while the recents view exists but is not visible.
                if (group != null && group.getVisibility() != View.VISIBLE) {
                    panel.recentsView?.computeScroll()
                }
            }
            8 -> {
                val controller = target as AssistantGestureController
                // Expects a Float-valued animator, and a RemoteException from the assistant proxy
                // is swallowed so it never escapes the update callback.
                val value = animation.getAnimatedValue() as Float
                try {
                    controller.assistantProxy.onAssistantProgress(value)
                } catch (e: RemoteException) {
                }
            }
            9 -> {
                (target as OverviewPanel).refreshProgress()
            }
            10 -> {
                val paddingAnimator = target as BottomPaddingAnimator
                // The offset shrinks from the full amount to zero as the fraction goes from 0 to
                // 1. For example, bottom padding 20, extra 10 and consumed 6 at fraction 0.25 give
                // round(0.75 × 24) = 18.
                val animFraction = 1.0f - animation.getAnimatedFraction()
                val view = paddingAnimator.view
                val amount = Math.round(
                    animFraction * (view.getPaddingBottom() + paddingAnimator.extraPadding - paddingAnimator.consumedPadding)
                )
                paddingAnimator.offset = amount
                paddingAnimator.updatePadding()
            }
            11 -> {
                MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            }
            12 -> {
                DrawerLayoutUtils.a(target as DrawerLayout, animation)
            }
            13 -> {
                SlidingOverlay.onSwitchAnimationUpdate(target as SlidingOverlay, animation)
            }
            14 -> {
                val plugin = target as CompassPlugin
                val progress = animation.getAnimatedValue() as Float
                val threshold = plugin.settings.opacity
                // Only values below the settings opacity are applied as alpha, and values at or
                // above it leave the alpha unchanged.
                if (progress < threshold) {
                    (plugin.compassView as CompassViewImpl).setCompassAlpha(progress)
                }
            }
            else -> {
                AnimationThreadController.postOnMainThread(DispatchingCallback(7, animation, target as CameraAnimator))
            }
        }
    }
}
