/*
 * Button whose background is a rounded glow shape, rebuilt by GlowUtils.createGlowBackground from
 * five fields: fill colour, glow colour, corner radius and two glow sizes. The constructor fills
 * the fields from colour and dimension resources, then overrides them from the XML attributes in
 * ResourceIds.SECONDARY_ATTRS, and onFinishInflate builds the first background. The button listens
 * to its own touches to swap in a pressed background and put back the resting one.
 * setBackgroundColor and setCornerRadius rebuild it at once.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.FloatConverter2 as GlowUtils
import jaltetix.ResourceIds

class GlowButton : AppCompatButton, View.OnTouchListener {
    private var backgroundColor = 0
    private var glowColor = 0
    private var cornerRadius = 0
    private var pressedGlowSize = 0
    private var unpressedGlowSize = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Removing the state list animator drops the default press elevation animation, so the
        // glow change is the only press feedback.
        stateListAnimator = null
        setOnTouchListener(this)
        val resources: Resources? = this.resources
        if (resources != null) {
            backgroundColor = ContextCompat.getColor(context, R.color.colorAccent)
            // The glow uses the same accent colour as the fill unless the glow attribute is set.
            glowColor = backgroundColor
            cornerRadius = resources.getDimensionPixelSize(R.dimen.default_corner_radius)
            unpressedGlowSize = resources.getDimensionPixelSize(R.dimen.default_unpressed_glow_size)
            pressedGlowSize = resources.getDimensionPixelSize(R.dimen.default_pressed_glow_size)
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, ResourceIds.SECONDARY_ATTRS)
        val attributeCount = typedArray.indexCount
        // Only attributes actually present in the XML are indexed, so any field left out keeps its
        // resource value. The numbers are positions within SECONDARY_ATTRS.
        for (i in 0 until attributeCount) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                1 -> backgroundColor = typedArray.getColor(attr, R.color.colorAccent)
                2 -> glowColor = typedArray.getColor(attr, R.color.colorAccent)
                0 -> cornerRadius = typedArray.getDimensionPixelSize(
                    attr,
                    R.dimen.default_corner_radius
                )
                4 -> unpressedGlowSize = typedArray.getDimensionPixelSize(
                    attr,
                    R.dimen.default_unpressed_glow_size
                )
                3 -> pressedGlowSize = typedArray.getDimensionPixelSize(
                    attr,
                    R.dimen.default_pressed_glow_size
                )
            }
        }

        // Releases the TypedArray, so it must not be read after this call.
        typedArray.recycle()
    }

    fun updateBackground() {
        // Resting state: unpressedGlowSize is passed for both glow-size arguments.
        background = GlowUtils.createGlowBackground(
            this,
            backgroundColor,
            glowColor,
            cornerRadius,
            unpressedGlowSize,
            unpressedGlowSize
        )
    }

    fun getCornerRadius() = cornerRadius

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBackground()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // The pressed state passes pressedGlowSize as the last glow size, and ACTION_UP or
            // ACTION_CANCEL restores the resting background.
            MotionEvent.ACTION_DOWN ->
                setBackground(
                    GlowUtils.createGlowBackground(
                        this, backgroundColor, glowColor,
                        cornerRadius, unpressedGlowSize, pressedGlowSize
                    )
                )

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                updateBackground()
        }
        // Returning false leaves the event unconsumed, so normal click handling still runs after
        // the background swap.
        return false
    }

    /**
     * Overrides the View method so a colour set in code becomes the glow shape's fill instead of
     * replacing the whole background drawable.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    /** The glow's color; updateBackground draws it. */
    fun setGlowColor(color: Int) {
        glowColor = color
    }

    /**
     * Takes pixels, the same unit the constructor reads with getDimensionPixelSize.
     */
    fun setCornerRadius(newRadius: Int) {
        cornerRadius = newRadius
        updateBackground()
    }
}
