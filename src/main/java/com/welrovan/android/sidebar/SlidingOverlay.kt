/*
 * Keeps a full-screen window attached to an application window and slides the sidebar container in
 * it between hidden (translationX = -display width) and shown (translationX = 0). Touches, from
 * the container itself or passed in through touchEvent, drag the container. On release, distance
 * and fling velocity choose between switch(), which animates it open and applies activeParams, and
 * reset(), which animates it closed and restores defaultParams. setSideBarView must run before
 * reset or switch, because it fills the lateinit sidebarView, sets the window tokens and adds the
 * window. Progress goes to both the sidebar view and overlayServiceListener as an open fraction
 * from 0 to 1.
 */
package com.welrovan.android.sidebar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import jaltetix.AnimationEndListener
import jaltetix.AnimatorSetBuilder
import jaltetix.DisplayUtils

internal class SlidingOverlay(ctx: Context) {

    /**
     * This window type attaches to another window's token; setSideBarView supplies that token to
     * both parameter sets.
     */
    private val type: Int = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
    private val format: Int = PixelFormat.TRANSLUCENT

    /**
     * Held weakly, so every use goes through get() and copes with null.
     */
    private val context = WeakReference(ctx)
    private var displayPoint = Point()
    /**
     * True while setup() has added the window. getAndSet lets setup remove an earlier add before
     * adding again, and clear() sets it false.
     */
    private val setUpDone = AtomicBoolean()
    /**
     * Drives only the close animation. Its values are the fraction of the width hidden (0 is open,
     * 1 is fully hidden); reset() rewrites the start value and the end listener restores 0..1.
     */
    private val valueAnimator = ObjectAnimator.ofFloat(
        ANIM_MIN_VALUE,
        ANIM_MAX_VALUE
    ).setDuration(CLOSE_ANIM_DURATION)
    /**
     * Set true when a close starts and false once switch() has applied activeParams; switch() and
     * the back key both read it.
     */
    var reset = true

    /**
     * Flags depend on SDK level and are used while closed; activeFlags replace them while open.
     */
    private val defaultFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 132888 else 1816

    private val activeFlags: Int = 1792

    private lateinit var wm: WindowManager

    private val defaultParams: WindowManager.LayoutParams
    private val activeParams: WindowManager.LayoutParams

    /* Business properties */

    private lateinit var sidebar: FrameLayout

    /**
     * The last close-animator value that was applied; -1 makes the first frame always pass the
     * change check.
     */
    var animationValue = DEFAULT_MINUS_ONE
    /**
     * The latest translationX from a drag, -0 when open, or -width when closed; -1 means nothing
     * is recorded yet. reset() derives its start fraction from it.
     */
    var lastTouchX: Float = DEFAULT_MINUS_ONE
    var animationEnded: Boolean = false
    lateinit var sidebarView: WeakReference<SidebarView>
    private var velocityTracker: VelocityTracker? = null
    var overlayServiceListener: OverlayServiceListener? = null

    /* Touch listener and events */
    private var dX1 = 0f
    private var dX2 = 0f

    private var dY1 = 0f
    private var dY2 = 0f

    private var deltaX = 0f
    private var deltaY = 0f

    /* Touch listener and events */
    private val mTouchListener =
        View.OnTouchListener { view, event ->

            initVelocityTracker(event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX1 = event.x
                    dY1 = event.y
                }
                // The drag is clamped to [-width, 0]. With width 1080, a down at x=900 and a move
                // to x=400 give deltaX -500, so translationX is -500, closePercentage is about
                // 0.46 and open is about 0.54.
                MotionEvent.ACTION_MOVE -> {
                    dX2 = event.x
                    dY2 = event.y

                    val dY = dY2
                    deltaX = dX2 - dX1
                    deltaY = dY - dY1

                    val translationX = if (deltaX > 0f) {
                        0f
                    } else if (deltaX < displayPoint.x.times(-1f)) {
                        displayPoint.x.times(-1f)
                    } else {
                        deltaX
                    }

                    // Mostly horizontal moves drag the container; once a horizontal scroll has
                    // been seen, later moves drag it even when they are vertical.
                    val isOpenDirection = Math.abs(deltaX) > Math.abs(deltaY)
                    if (isOpenDirection || isHorizontalScrollDetected) {
                        lastTouchX = translationX
                        sidebar.translationX = translationX
                        val closePercentage = translationX / (displayPoint.x.times(-1f))
                        sidebarView.get()?.onSidebarMove(1 - closePercentage)
                        overlayServiceListener?.onSidebarMove(1 - closePercentage)
                        // This becomes true only after a leftward drag longer than 25 px;
                        // rightward or short drags clear it.
                        isHorizontalScrollDetected = Math.abs(deltaX) > MIN_SWIPE_DISTANCE && deltaX < 0
                    }
                }
                // A detected leftward swipe is settled by velocity; anything else, such as a tap,
                // opens the overlay.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {

                    if (isHorizontalScrollDetected) {
                        // 1000 makes the velocity pixels per second, which matches
                        // SWIPE_VELOCITY_THRESHOLD.
                        velocityTracker?.computeCurrentVelocity(1000)
                        val xVelocity: Float = velocityTracker?.xVelocity ?: 0f
                        onScrollInteractionEnd(xVelocity.toInt())
                        releaseVelocityTracker()
                        isHorizontalScrollDetected = false
                    } else {
                        overlayServiceListener?.markHumanAction()
                        switch()
                    }
                }
            }
            true
        }

    private var isHorizontalScrollDetected = false

    /**
     * Both windows are sized from displayPoint: in portrait, x is the width and y the height, and
     * any other orientation swaps them.
     */
    private fun getHeight(x: Int, y: Int, orientation: Int) =
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            y
        } else {
            x
        }

    private fun getWidth(x: Int, y: Int, orientation: Int) =
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            x
        } else {
            y
        }

    init {
        wm = context.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        displayPoint = DisplayUtils.getDisplaySize(wm)

        val orientation = ctx.resources.configuration.orientation
        val x = displayPoint.x
        val y = displayPoint.y

        // Default layout params
        defaultParams = WindowManager.LayoutParams(
            getWidth(x, y, orientation),
            getHeight(x, y, orientation),
            type,
            defaultFlags,
            format
        )
        // touched layout params
        activeParams = WindowManager.LayoutParams(
            getWidth(x, y, orientation),
            getHeight(x, y, orientation),
            type,
            activeFlags,
            format
        )

        // The container gets this overlay so back-key and draw events reach it.
        context.get()?.apply {
            sidebar = SidebarLayout(this, this@SlidingOverlay)
            sidebar.setOnTouchListener(mTouchListener)
        }
        animationValue = DEFAULT_MINUS_ONE
    }


    /**
     * True opens through switch() and false closes through reset(); both count as a human action.
     */
    private fun handleOverlay(isOpenDirection: Boolean) {
        overlayServiceListener?.markHumanAction()
        if (isOpenDirection) {
            switch()
        } else {
            reset()
        }
    }

    private fun initVelocityTracker(ev: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
    }


    /**
     * Only AppCompatActivity contexts are checked; any other context, or a cleared reference,
     * counts as not finishing.
     */
    private fun isActivityFinishing(): Boolean {
        if (context.get() is AppCompatActivity) {
            return (context.get() as AppCompatActivity).isFinishing
        }
        return false
    }

    /**
     * Setting the field to null makes the next touch obtain a fresh tracker from the pool.
     */
    private fun releaseVelocityTracker() {
        velocityTracker?.apply {
            clear()
            recycle()
            velocityTracker = null
        }
    }

    private fun View?.removeFromParent() {
        this?.let {
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }

    /**
     * Starts the container fully hidden and then (re)adds the window. If the activity is finishing
     * or adding fails, setUpDone stays false because getAndSet has already cleared it.
     */
    private fun setup() {

        sidebar.translationX = displayPoint.x.times(-1f)

        try {
            if (setUpDone.getAndSet(false)) {
                wm.removeView(sidebar)
            }
            context.get()?.apply {
                if (this is Activity && isFinishing) {
                    return
                }
            }
            wm.addView(sidebar, defaultParams)
            setUpDone.set(true)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reflects only the close animator; switch() runs its open animation through
     * AnimatorSetBuilder.
     */
    val isAnimationRunning
        get() = valueAnimator.isRunning

    val isVisibleTranslationX
        get() = sidebar.translationX == 0f

    /**
     * Removes the window only when the container is attached; clearing setUpDone stops the next
     * setup() from removing it a second time.
     */
    fun clear() {
        try {
            if (ViewCompat.isAttachedToWindow(sidebar)) {
                wm.removeViewImmediate(sidebar)
            }
        } catch (ignore: Exception) {
            // do nothing
        }

        setUpDone.set(false)
    }

    /**
     * progress is an open fraction. With width 1080 and progress 0.25, the target translationX is
     * -810, applied with zero duration.
     */
    fun moveByPercent(progress: Float) {
        val width = displayPoint.x
        AnimatorSetBuilder.animate(sidebar)
            .apply {
                animateTranslationX(progress * width - width)
                // Move immediately, without animation time
                animator.duration = 0
                if (customInterpolator != null) {
                    // Enforce custom interpolator usage
                    rebuild()
                    items.getItems().forEach {
                        it.interpolator = animator.interpolator
                    }
                    // Set custom interpolator for this animation set
                    customInterpolator = DecelerateInterpolator()
                    // Add a dummy interpolator
                    animator.interpolator = LinearInterpolator()
                } else {
                    // Set custom interpolator for this animation set
                    animator.interpolator = DecelerateInterpolator()
                }
            }.start()
        lastTouchX = sidebar.translationX

        val x = displayPoint.x
    }


    /**
     * Only the cached size changes; both layout parameter sets keep the size computed in init.
     */
    fun onConfigurationChanged() {

        displayPoint = DisplayUtils.getDisplaySize(wm)

    }


    /**
     * The midpoint decides the bias. With width 1080 the line is -540. When more than half open,
     * it opens unless velocityX is -100 or less. When less than half open, it opens only when
     * velocityX is over 100. With the default 0, it opens past the midpoint and closes otherwise.
     */
    fun onScrollInteractionEnd(
        velocityX: Int = 0
    ) {
        val shouldOpenByTouch = lastTouchX >= displayPoint.x.times(-1f) / 2
        if (!shouldOpenByTouch) {
            handleOverlay(velocityX > SWIPE_VELOCITY_THRESHOLD)
        } else {
            handleOverlay(velocityX > -SWIPE_VELOCITY_THRESHOLD)
        }
    }


    /**
     * Returns without change while a close is running, when the container is already fully hidden,
     * or when the sidebar view is gone or detached.
     */
    fun reset() {

        if (valueAnimator.isRunning) {
            return
        }

        if (sidebar.translationX == displayPoint.x.times(-1).toFloat()) {
            val tX = sidebar.translationX
            return
        }

        val sidebar = sidebarView.get()?.view ?: return

        // make sure the sidebar contents are attached to the window before animating
        if (!ViewCompat.isAttachedToWindow(sidebar)) {
            return
        }

        // switch back to default params
        wm.updateViewLayout(this.sidebar, defaultParams)
        animationEnded = false

        val end = displayPoint.x.times(-1f)
        // The start fraction continues from the drag. Width 1080 and lastTouchX -270 give 0.25→1;
        // -0 gives 0→1. At -1 the current values are kept.
        if (lastTouchX != DEFAULT_MINUS_ONE) {
            valueAnimator.setFloatValues(
                lastTouchX / end,
                ANIM_MAX_VALUE
            )
        }

        // The same animator is reused for every close, so listeners are cleared to stop them
        // piling up.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
        valueAnimator.addUpdateListener {
            if (it.animatedValue != animationValue) {
                animationValue = it.animatedValue as Float
                val translation = animationValue * end
                // The value is converted to a translation with end = -width, for example 0.5 ×
                // -1080 = -540.
                if (animationValue > 0f) {
                    this.sidebar.translationX = translation
                }

                sidebarView.get()?.onSidebarMove((1 - animationValue))
                overlayServiceListener?.onSidebarMove(1 - animationValue)
            }
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // This flag lets the end handling act only once per close.
                if (!animationEnded) {
                    animationEnded = true
                    // lastTouchX becomes -width and the animator returns to 0..1, ready for the
                    // next close.
                    animationValue = DEFAULT_MINUS_ONE
                    setToOpenTouchX()
                    valueAnimator.setFloatValues(ANIM_MIN_VALUE,
                        ANIM_MAX_VALUE
                    )
                    overlayServiceListener?.reset()
                    overlayServiceListener?.onSidebarMove(0F)
                    val tX = this@SlidingOverlay.sidebar.translationX
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        // Init Interpolator
        valueAnimator.interpolator = DecelerateInterpolator()

        valueAnimator.start()

        sidebarView.get()?.onActivityPause()
        // Set when the close starts, so a switch() during the close is not stopped by its early
        // return.
        reset = true
    }



    /**
     * Both tokens come from the host window. The contents are detached from any earlier parent. If
     * their activity is finishing, the container stays empty and the window is not added.
     */
    fun setSideBarView(
        sidebarView: SidebarView,
        token: IBinder
    ) {
        this.sidebarView = WeakReference(sidebarView)
        defaultParams.token = token
        activeParams.token = token

        sidebar.removeAllViews()

        val view = sidebarView.view

        // Make sure that the sidebar contents
        // have no parent
        view.removeFromParent()

        view.context.let {
            if (it is AppCompatActivity && it.isFinishing) {
                return
            }
        }

        // Add our sidebar contents
        // into the frame layout
        sidebar.addView(view)

        setup()
    }


    /**
     * Records the fully open position, so the next reset() closes from fraction 0.
     */
    fun setToCloseTouchX() {
        lastTouchX = TOUCH_X_WHEN_SIDEBAR_OPENED
    }

    /**
     * Records the fully hidden position; reset() calls this when a close ends.
     */
    fun setToOpenTouchX() {
        lastTouchX = displayPoint.x.times(-1f)
    }

    /**
     * end() jumps to the final value and fires onAnimationEnd, so the close bookkeeping still
     * runs.
     */
    fun stopAnimation() {
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }
    }

    /**
     * Does nothing when the overlay is already open and not closing. Without animation it jumps to
     * 0 and reports fully open at once. Either way the window gets activeParams, and reset becomes
     * false, unless the activity is finishing.
     */
    fun switch(withAnimation: Boolean = true) {

        if (sidebar.translationX == 0f
            && !reset
        ) {
            return
        }

        if (withAnimation) {
            //move
            AnimatorSetBuilder.animate(sidebar).apply {
                animateTranslationX(0f)
                animator.addUpdateListener(::onSwitchAnimationUpdate)
                animator.addListener(AnimationEndListener(::onSwitchEnd))
                animator.duration = OPEN_ANIM_DURATION
                start()
            }
        } else {
            sidebar.translationX = 0f
            overlayServiceListener?.switch()
            overlayServiceListener?.onSidebarMove(1F)

            sidebarView.get()?.onSidebarMove(1F)
            lastTouchX = TOUCH_X_WHEN_SIDEBAR_OPENED
        }

        sidebarView.get()?.onSidebarResume()

        if (!isActivityFinishing()) {
            wm.updateViewLayout(sidebar, activeParams)
            reset = false
        }

    }


    /**
     * Turns a translation into an open fraction, for example -270 of 1080 gives 0.25 hidden and
     * 0.75 open. The isInitialized check covers opens that happen before setSideBarView.
     */
    private fun onSwitchAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        val displacement = animatedValue
        val closePercentage = displacement / (displayPoint.x.times(-1f))
        if (::sidebarView.isInitialized) {
            sidebarView.get()?.onSidebarMove(1 - closePercentage)
        }
        overlayServiceListener?.onSidebarMove(1 - closePercentage)
    }

    /**
     * If the container is still fully hidden when the open animation ends, reset is raised so
     * switch() passes its guard and runs again.
     */
    private fun onSwitchEnd(isReverse: Boolean) {
        overlayServiceListener?.switch()
        overlayServiceListener?.onSidebarMove(1F)

        lastTouchX = TOUCH_X_WHEN_SIDEBAR_OPENED

        val currentTranslationX = sidebar.translationX

        if (sidebar.translationX == displayPoint.x.times(-1).toFloat()) {
            this@SlidingOverlay.reset = true
            this@SlidingOverlay.switch(true)
        }
    }

    /**
     * Events that reach the overlay elsewhere go through the same drag logic as if they had
     * touched the container.
     */
    fun touchEvent(event: MotionEvent) {
        mTouchListener.onTouch(sidebar, event)
    }


    /**
     * Durations are in milliseconds, distances in pixels and velocity in pixels per second. -0f
     * equals 0f under ==, so the opened touch value still counts as translation 0.
     */
    companion object {
        internal const val TAG = "SlidingOverlay"
        private const val OPEN_ANIM_DURATION: Long = 200
        private const val CLOSE_ANIM_DURATION: Long = 500
        const val TOUCH_X_WHEN_SIDEBAR_OPENED = -0.0F
        private const val MIN_SWIPE_DISTANCE = 25
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val DEFAULT_MINUS_ONE = -1F
        private const val ANIM_MAX_VALUE = 1F
        private const val ANIM_MIN_VALUE = 0F
    }
}
