/*
 * Shows a handle at the screen edge on the launcher home screen. It finds a container view, moves
 * the sidebar's thumbnail view into it, and shows or hides it based on a stored preference or,
 * before the user has made a choice, a feature flag. Touches on the container form a small state
 * machine: in SHOWN a lift opens the sidebar, while a long click switches to LONG_PRESSED, which
 * may open an options overlay and lets later moves drag the container vertically until the finger
 * lifts. Every state change goes through updateState, which starts the matching animation, and the
 * overlay options feed back into it. Most calls act on the container only after setupNotch has
 * looked it up.
 */
package com.android.launcher3.notch

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import jaltetix.AppSettings
import jaltetix.EventLogger
import jaltetix.FeatureFlags
import jaltetix.LawnchairPrefs

class NotchManagerImpl(val launcher: Launcher) : NotchManager {

    /**
     * Stays null until initViews finds it, so every ?. call on it does nothing before setupNotch.
     */
    private var mContainerNotch: FrameLayout? = null

    // Offset between the notch's Y and the raw Y of the last down event
    var dY: Float = 0f

    /**
     * Decides how onTouch treats each event; it changes only through updateState.
     */
    private var mState: NotchState = NotchState.SHOWN

    private var thumbNailView: View? = null
    private var overlayView: NotchOverlayView? = null
    var isLongPress = false

    /**
     * Both values are set on ACTION_DOWN while SHOWN, and later moves and the bounce animation
     * start from them.
     */
    var downRawY = 0f
    /**
     * The container's Y when the popup menu opened; moves are measured against it to decide
     * whether the finger really dragged.
     */
    var originalY = 0f

    /**
     * Until the user picks "hide", the feature flag decides visibility and its value is written to
     * the pref, so later updateNotchVisibility calls agree with it. After that choice, the stored
     * pref wins.
     */
    override fun setupNotch() {
        initViews()
        if (!hasUserInteractedWithSettings) {
            val notchVisibility = FeatureFlags.isEnabled("enable_sidebar_notch")
            if (notchVisibility) showNotch()
            else hideNotch()
            lawnChairPrefs.enableNotch = notchVisibility
        } else {
            updateNotchVisibility()
        }
    }

    /**
     * The getter builds a new list on each access, and each item's action forwards to
     * notchOverlayViewListener.
     */
    private val optionItems: List<NotchOverlayView.OptionItem>
        get() = listOf(
            NotchOverlayView.OptionItem(
                R.string.notch_option_drag,
                R.drawable.ic_notch_option_drag
            ) {
                notchOverlayViewListener.onDragToMoveClicked()
            },
            NotchOverlayView.OptionItem(
                R.string.notch_option_hide,
                R.drawable.ic_notch_option_hide
            ) {
                notchOverlayViewListener.onHideClicked()
            }
        )

    /**
     * Both handlers clear overlayView so later moves do not close the overlay again. "Hide" also
     * sets the interacted flag, so setupNotch stops reading the feature flag from then on.
     */
    private val notchOverlayViewListener = object : NotchOverlayViewListener {
        override fun onDragToMoveClicked() {
            updateState(NotchState.DRAG_ANIMATION)
            EventLogger.logEvent("MinusOne_Notch_DragToMove_Clicked")
            overlayView = null
        }

        override fun onHideClicked() {
            lawnChairPrefs.enableNotch = false
            AppSettings.getInstance(launcher).store
                .putBoolean("has_user_interacted_with_notch_setting", true)
            EventLogger.logEvent("MinusOne_Notch_Hide_Clicked")
            overlayView = null
        }
    }

    private fun initViews() {
        mContainerNotch = launcher.findViewById(R.id.fl_container_go_to_fb)
        thumbNailView = launcher.sidebar?.thumbnailView
    }


    /**
     * initialY equals the container's Y at the last down event. With REVERSE and repeatCount 3 the
     * animation makes four 500 ms passes (down, up, down, up), ending back at initialY. For
     * example, at y=300 and 2x density it moves between 300 and 380. Ending or cancelling returns
     * the state to SHOWN.
     */
    private fun showDragAnimation(notch: View) {
        val initialY = downRawY + dY
        val animationDistance = dragAnimationDistance
        val targetY = initialY + animationDistance
        val animator = ObjectAnimator.ofFloat(notch, View.Y, initialY, targetY)
        animator.interpolator = LinearInterpolator()
        animator.duration = 500
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = 3
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                updateState(NotchState.SHOWN)
            }

            override fun onAnimationCancel(animation: Animator) {
                updateState(NotchState.SHOWN)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Runs once per install: the stored flag is written right after start, so even a cancelled
     * pulse is not repeated. With one value the scale goes from its current value to 1.08, and 6
     * passes (repeatCount 5) end back where it started.
     */
    private fun showExpandAnimation(notch: View) {
        val shown = AppSettings.getInstance(launcher).store
            .getBoolean("is_expand_animation_shown", false)
        if (!shown) {
            val expandX = PropertyValuesHolder.ofFloat("scaleX", 1.08f)
            val expandY = PropertyValuesHolder.ofFloat("scaleY", 1.08f)
            val expandAnimation = ObjectAnimator.ofPropertyValuesHolder(notch, expandX, expandY)
            expandAnimation.interpolator = LinearInterpolator()
            expandAnimation.duration = 500
            expandAnimation.repeatMode = ValueAnimator.REVERSE
            expandAnimation.repeatCount = 5
            expandAnimation.start()
            AppSettings.getInstance(launcher).store
                .putBoolean("is_expand_animation_shown", true)
        }
    }

    /**
     * Does nothing while the pref is off. The listener sets alpha to 0.5 and the view to VISIBLE
     * at start, so a GONE view becomes visible before it slides back to translationX 0.
     */
    private fun showView(view: View) {
        if (!lawnChairPrefs.enableNotch) return
        view.animate().alpha(1f)
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator(1.4f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.alpha = 0.5f
                    view.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = VISIBLE
                    view.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
    }

    /**
     * Slides the view left by its own width while fading it. It becomes GONE only when the
     * animation ends, not when it is cancelled.
     */
    private fun hideView(view: View) {
        if (!lawnChairPrefs.enableNotch) return
        view.animate().alpha(0f)
            .translationX(-view.width.toFloat())
            .setInterpolator(AccelerateInterpolator(1f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
    }

    /**
     * Each call re-attaches the thumbnail and sets the listeners again; the setOn... calls replace
     * the old listeners instead of adding more.
     */
    private fun showNotch() {
        addViewToNotch()
        mContainerNotch?.visibility = VISIBLE
        setNotchInteractionListeners()
    }

    private fun hideNotch() {
        removeViewFromNotch()
        mContainerNotch?.visibility = GONE
    }

    private fun addViewToNotch() {
        // Removing first keeps repeated showNotch calls from adding the thumbnail twice to this
        // container.
        thumbNailView?.let { mContainerNotch?.removeView(it); mContainerNotch?.addView(it) }
    }

    private fun removeViewFromNotch() {

        thumbNailView?.let { mContainerNotch?.removeView(it) }

    }

    override fun updateNotchVisibility() {
        if (lawnChairPrefs.enableNotch) {
            showNotch()
        } else {
            hideNotch()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setNotchInteractionListeners() {
        // Returning true consumes the long click. From then on, onTouch routes moves to dragging.
        mContainerNotch?.setOnLongClickListener {
            updateState(NotchState.LONG_PRESSED)
            EventLogger.logEvent("MinusOne_Notch_LongPressed")
            true
        }

        // In LONG_PRESSED every event is consumed. In SHOWN only ACTION_UP is consumed, and in any
        // other state nothing is. The lift that ends a long press therefore arrives in
        // LONG_PRESSED and does not open the sidebar.
        mContainerNotch?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val action = event.action
                if (mState == NotchState.LONG_PRESSED) {
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            moveAlongLongPressed(event, view)
                        }
                        MotionEvent.ACTION_UP -> {
                            moveAfterLongPressed(event, view)

                        }
                        else -> mContainerNotch?.invalidate()
                    }
                    return true
                } else if (mState == NotchState.SHOWN) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downRawY = event.rawY
                            // Keeps the finger's offset from the view's top. For example, with
                            // view.y 500 and rawY 520, dY is -20, so a later rawY of 600 places
                            // the view at 580.
                            dY = view.y - downRawY
                        }
                        MotionEvent.ACTION_UP -> {
                            launcher.mSlideProcessor.showSideBar()
                            launcher.fireSwipeRightEvent("notch")
                            return true
                        }
                    }
                }

                // Down events are not consumed so the long click can still be detected
                return false
            }
        })


    }

    /**
     * The move is logged only when the finger ended more than 10 dp from where the menu opened.
     * Either way the state goes back to SHOWN, which runs showView.
     */
    private fun moveAfterLongPressed(event: MotionEvent, view: View) {
        launcher.isSideBarDragging = false
        if (abs(originalY - getNewY(event)) > threshold) {
            EventLogger.logEvent("MinusOne_Notch_Moved")
        }
        updateState(NotchState.SHOWN)
    }

    /**
     * Once the drag passes the threshold, the overlay closes; overlayView is null when the menu
     * flag is off. A duration of 0 makes the view follow the finger at once.
     */
    private fun moveAlongLongPressed(event: MotionEvent, view: View) {
        launcher.isSideBarDragging = true
        if (abs(originalY - getNewY(event)) > threshold)
            overlayView?.animateClose()
        view.animate().y(getNewY(event)).setDuration(0).start()
        return
    }

    /**
     * Clamps the target Y to the band between the top and bottom sidebar offsets. For example,
     * with a screen height of 2000, a bottom offset of 200 and a top offset of 100, a value of
     * 2100 becomes 1800 and a value of 50 becomes 100.
     */
    private fun getNewY(event: MotionEvent): Float {
        val screenHeight = launcher.resources.displayMetrics.heightPixels
        return min(
            (screenHeight - launcher.bottomOffset_sidebar).toFloat(),
            max(
                launcher.topOffset_sidebar.toFloat(),
                event.rawY + dY
            )
        )

    }

    /**
     * The state is stored before the switch, so listeners fired by these animations see the new
     * state. With the menu flag off, LONG_PRESSED only changes the state, and dragging still
     * works.
     */
    override fun updateState(state: NotchState) {
        mState = state
        when (mState) {
            NotchState.SHOWN -> {
                mContainerNotch?.let { showView(it) }
            }
            NotchState.HIDDEN -> {
                mContainerNotch?.let { hideView(it) }

            }
            NotchState.LONG_PRESSED -> {
                if (menuFeatureEnabled) {
                    showPopupMenu()
                }
            }
            NotchState.DRAG_ANIMATION -> {
                mContainerNotch?.let { showDragAnimation(it) }
            }
            NotchState.EXPANSION -> {
                mContainerNotch?.let { showExpandAnimation(it) }
            }
        }
    }

    private fun showPopupMenu() {
        mContainerNotch?.let {
            overlayView = NotchOverlayView.showForNotch(
                launcher, RectF(
                    launcher.getViewBounds(
                        it
                    )
                ),
                optionItems
            )
            // Saves the starting Y that the threshold checks compare against.
            originalY = mContainerNotch?.y ?: 0f
        }
    }

    /**
     * Fetched fresh on each access instead of cached.
     */
    private val lawnChairPrefs: LawnchairPrefs
        get() {
            return LawnchairPrefs.getInstance(launcher)
        }

    private val hasUserInteractedWithSettings: Boolean
        get() {
            return mSharedPrefs.getBoolean(
                "has_user_interacted_with_notch_setting",
                false
            )
        }

    // The store that the menu's "hide" and the settings switch write the flag to.
    private val mSharedPrefs: SharedPreferences get() = AppSettings.getInstance(launcher).store.preferences()

    /**
     * getGlobalVisibleRect fills the same rect last, so the point is the container's visible
     * top-left from that call. If the container is null, it stays at (0,0).
     */
    override fun getNotchPoint(): Point {
        val pos = Rect()
        mContainerNotch?.getLocalVisibleRect(pos)
        mContainerNotch?.getGlobalVisibleRect(pos)

        return Point(pos.left, pos.top)
    }

    /**
     * The margin is the rounded system density times the argument. For example, density 2.75
     * rounds to 3, so 20 gives 60 px.
     */
    override fun moveNotchIfWidgetEnable(notchPositionAfterWidgetImport: Int) {
        (mContainerNotch?.layoutParams as FrameLayout.LayoutParams).topMargin =
            Math.round(Resources.getSystem().displayMetrics.density) * notchPositionAfterWidgetImport
    }

    private val menuFeatureEnabled: Boolean
        get() = FeatureFlags.isEnabled("Homescreen_Notch_Menu_Enable")

    companion object {

        const val TAG = "##NotchManagerImpl##"

        // Recomputed from dp on every access, as is dragAnimationDistance.
        private val threshold: Int
            get() = Utilities.dpToPx(10)

        private val dragAnimationDistance: Float
            get() = Utilities.dpToPx(40).toFloat()
    }
}
