/*
 * Shows an air quality reading as a colored level button, a description text and a needle image
 * that swings to a given angle. Construction inflates the layout into this view and then fixes the
 * view's height once, from the children's unconstrained measured heights. updateAqi is the entry
 * point: it maps the index to an AqiLevel2 holding a color, a label and a glow color, paints the
 * button, sets the description, starts the needle rotation and requests layout.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.AqiLevel2
import jaltetix.ViewAirQualityBinding

class AirQualityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Replaced on every update; each rotation starts again from 0 degrees rather than from the
     * previous angle.
     */
    private var needleAnimation: RotateAnimation? = null

    /**
     * Declared before the init block, so the inflated children already exist when init measures
     * them.
     */
    private val binding: ViewAirQualityBinding =
        ViewAirQualityBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Calculate the total height of child structures
        var totalHeight = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each child report the height it wants, with no limit from this
            // view.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            // Summing the heights gives the height the children need if each sits in its own row.
            totalHeight += child.measuredHeight
        }

        // Include any ViewGroup padding that might be active
        totalHeight += paddingTop + paddingBottom

        // Apply the calculated height to the layout parameters
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, totalHeight).apply {
                gravity = Gravity.CENTER
            }
        // Width wraps content and height is fixed; for example, children of 120 and 40 px with 8
        // px of padding on each side give 176 px.
        layoutParams = params
    }

    /**
     * Turns the needle from 0 to angle over 1.5 s around a pivot at 85% of the needle's width and
     * 51% of its height; fillAfter keeps it at the end angle instead of letting it snap back.
     */
    private fun setAngleToNeedle(angle: Float) {
        needleAnimation =
            RotateAnimation(0f, angle, Animation.RELATIVE_TO_SELF, 0.85f, Animation.RELATIVE_TO_SELF, 0.51f).apply {
                duration = 1500
                interpolator = LinearInterpolator()
                fillAfter = true
                isFillEnabled = true
            }
        binding.imgvAqiThermometer1.ivAqiNeedle.startAnimation(needleAnimation)
    }

    /**
     * rotationAngle comes from the caller and is not derived from aqi here, so the two can
     * disagree.
     */
    fun updateAqi(
        rotationAngle: Float,
        aqi: Int
    ) {
        // Negative values and values above 500 fall to else and show as hazardous; for example,
        // both 620 and -5 get maroon.
        val aqiLevel =
            when (aqi) {
                in 0..50 -> AqiLevel2(R.color.green_07e301, R.string.str_good, R.color.green_07e301_opacity_50)

                in 51..100 -> AqiLevel2(R.color.yellow_FFC554, R.string.aqi_moderate, R.color.yellow_FFC554_opacity_50)

                in 101..150 ->
                    AqiLevel2(
                        R.color.orange_ff7e00,
                        R.string.aqi_unhealthy_for_sensitive_group,
                        R.color.orange_ff7e00_opacity_50
                    )

                in 151..200 -> AqiLevel2(R.color.red_fe0100, R.string.aqi_unhealthy, R.color.red_fe0100_opacity_50)

                in 201..300 -> AqiLevel2(R.color.purple_8f3f97, R.string.aqi_very_unhealthy, R.color.purple_8f3f97_opacity_50)

                in 301..500 -> AqiLevel2(R.color.maroon_7e0023, R.string.aqi_hazardous, R.color.maroon_7e0023_opacity_50)

                else -> AqiLevel2(R.color.maroon_7e0023, R.string.aqi_hazardous, R.color.maroon_7e0023_opacity_50)
            }

        val color = ContextCompat.getColor(context, aqiLevel.arcColor)
        binding.btnAqi.text = context.getString(aqiLevel.labelRes)
        val glowColor = ContextCompat.getColor(context, aqiLevel.arcGlowColor)
        binding.btnAqi.setBackgroundColor(color)
        binding.btnAqi.setGlowColor(glowColor)
        // The colors are set first, so the rebuilt background uses the new fill and glow.
        binding.btnAqi.updateBackground()
        binding.btnAqi.invalidate()

        val txtDesc = binding.txtvAQIDescription
        // This when has no else, so for aqi below 0 or above 500 the old description stays while
        // the label reads hazardous.
        when (aqi) {
            in 0..50 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_good_desc)
            }

            in 51..100 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_fair_desc)
            }

            in 101..150 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_moderate_desc)
            }

            in 151..200 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_poor_desc)
            }

            in 201..300 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_very_poor_desc)
            }

            in 301..500 -> {
                txtDesc.text = txtDesc.context.resources.getString(R.string.aqi_hazardous_desc)
            }
        }

        setAngleToNeedle(rotationAngle)

        // A new label or description can change the needed size.
        requestLayout()
    }
}
