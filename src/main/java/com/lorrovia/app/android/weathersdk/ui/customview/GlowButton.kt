package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.FloatConverter2
import jaltetix.ResourceIdLists

/**
 * Button that draws its own rounded, glowing background. The glow size grows while the button is
 * pressed.
 */
class GlowButton : AppCompatButton, View.OnTouchListener {

    var fillColor: Int = 0
    var glowColor:Int = 0
    private var cornerRadiusValue: Int = 0
    /**
     * Setting the radius rebuilds the background at once. The colour and glow-size properties do
     * not, so callers must call applyBackground afterwards.
     */
    var cornerRadius: Int
        get() = cornerRadiusValue
        set(value) {
            cornerRadiusValue = value
            applyBackground()
        }

    var unpressedGlowSize: Int = 0
    var pressedGlowSize: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()

        // Resource defaults are applied first. XML attributes read below override them.
        val resources = this.resources
        if (resources != null) {
            this.fillColor = ContextCompat.getColor(this.context, R.color.colorAccent)
            this.glowColor = this.fillColor
            this.cornerRadiusValue = resources.getDimensionPixelSize(R.dimen.default_corner_radius)
            this.unpressedGlowSize = resources.getDimensionPixelSize(R.dimen.default_unpressed_glow_size)
            this.pressedGlowSize = resources.getDimensionPixelSize(R.dimen.default_pressed_glow_size)
        }

        val array = context.obtainStyledAttributes(attrs, ResourceIdLists.secondaryIds)
        val n = array.indexCount
        // indexCount covers only the attributes actually set in XML, so unset ones keep the
        // resource defaults.
        for (i in 0 until n) {
            val attr = array.getIndex(i)
            // Styleable indices: 0 cornerRadius, 1 fillColor, 2 glowColor, 3 pressedGlowSize, 4 unpressedGlowSize
            when (attr) {
                1 ->
                    this.fillColor = array.getColor(
                        attr,
                        R.color.colorAccent
                    )
                2 ->
                    this.glowColor = array.getColor(
                        attr,
                        R.color.colorAccent
                    )
                0 ->
                    this.cornerRadiusValue =
                        array.getDimensionPixelSize(attr, R.dimen.default_corner_radius)
                4 ->
                    this.unpressedGlowSize = array.getDimensionPixelSize(
                        attr,
                        R.dimen.default_unpressed_glow_size
                    )
                3 ->
                    this.pressedGlowSize = array.getDimensionPixelSize(
                        attr,
                        R.dimen.default_pressed_glow_size
                    )
            }
        }

        // The TypedArray must be recycled after use. Reading from it after this point is not
        // allowed.
        array.recycle()
    }

    private fun init() {
        // This drops the default press/elevation animation, so the glow drawable is the only
        // pressed feedback.
        stateListAnimator = null
        this.setOnTouchListener(this)
    }

    fun applyBackground() {
        // At rest both glow arguments are unpressedGlowSize. Only ACTION_DOWN passes
        // pressedGlowSize as the last one.
        this.background = FloatConverter2.createGlowBackground(this, this.fillColor, this.glowColor, this.cornerRadius, this.unpressedGlowSize, this.unpressedGlowSize)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The background is built here because all XML attributes have been read by now.
        applyBackground()
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when(motionEvent.action) {
            MotionEvent.ACTION_DOWN -> this.background = FloatConverter2.createGlowBackground(this, this.fillColor, this.glowColor, this.cornerRadius, this.unpressedGlowSize, this.pressedGlowSize)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this.applyBackground()
        }
        // Returning false leaves the event unconsumed, so normal click handling still runs.
        return false
    }

    /**
     * This routes a plain colour into the glow fill instead of replacing the glow drawable.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.fillColor = backgroundColor
        this.applyBackground()
    }
}
