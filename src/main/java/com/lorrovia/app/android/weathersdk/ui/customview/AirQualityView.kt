package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.AqiLevel2
import jaltetix.LocationViewBinding

/**
 * Shows an AQI reading as a coloured label on a GlowButton, a description line, and an animated
 * needle rotation.
 */
class AirQualityView: ConstraintLayout {

    private val binding = LocationViewBinding.inflate(LayoutInflater.from(context),this,true)
    private var needleAnimation: RotateAnimation? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setAngleToNeedle(
        needleAngle: Float
    ) {
        // The rotation always starts at 0 degrees, so each call sweeps from 0 to needleAngle
        // rather than from the previous angle.
        val theta: Float = 0.0f
        // The pivot is relative to the animated view's own size: 85% of its width and 51% of its
        // height.
        val needleImageAbsoluteCenterX: Float = 0.85f
        val needleImageAbsoluteCenterY: Float = 0.51f
        val transformationAngleIncrement = needleAngle
        needleAnimation = RotateAnimation(theta, transformationAngleIncrement,
            Animation.RELATIVE_TO_SELF, needleImageAbsoluteCenterX,
            Animation.RELATIVE_TO_SELF, needleImageAbsoluteCenterY).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            // fillAfter and isFillEnabled keep the needle at its final angle after the 1500 ms
            // animation ends instead of snapping back to 0.
            fillAfter = true
            isFillEnabled = true
        }
        binding.includedBinding.titleText.startAnimation(needleAnimation)
    }

    fun showAirQuality(needleAngle: Float, aqi: Int){
        // Bands are 0..50, 51..100, 101..150, 151..200, 201..300 and 301..500. Negative values and
        // values above 500 fall to the hazardous style.
        val aqiLevel = when {
            aqi in 0..50 -> AqiLevel2(
                R.color.green_07e301,
                R.string.str_good,
                R.color.green_07e301_opacity_50
            )

            aqi in 51..100 -> AqiLevel2(
                R.color.yellow_FFC554,
                R.string.aqi_moderate,
                R.color.yellow_FFC554_opacity_50
            )

            aqi in 101..150 -> AqiLevel2(
                R.color.orange_ff7e00,
                R.string.aqi_unhealthy_for_sensitive_group,
                R.color.orange_ff7e00_opacity_50
            )

            aqi in 151..200 -> AqiLevel2(
                R.color.red_fe0100,
                R.string.aqi_unhealthy,
                R.color.red_fe0100_opacity_50
            )

            aqi in 201..300 -> AqiLevel2(
                R.color.purple_8f3f97,
                R.string.aqi_very_unhealthy,
                R.color.purple_8f3f97_opacity_50
            )

            aqi in 301..500 -> AqiLevel2(
                R.color.maroon_7e0023,
                R.string.aqi_hazardous,
                R.color.maroon_7e0023_opacity_50
            )

            else -> {
                AqiLevel2(
                    R.color.maroon_7e0023,
                    R.string.aqi_hazardous,
                    R.color.maroon_7e0023_opacity_50
                )
            }
        }
        // This holds a resolved ARGB colour int, not a resource id.
        val colorRes = ContextCompat.getColor(context, aqiLevel.colorRes)
        binding.actionButton.text = context.getString(aqiLevel.labelRes)
        val fadedColorRes = ContextCompat.getColor(context, aqiLevel.fadedColorRes)
        binding.actionButton.fillColor = colorRes
        binding.actionButton.glowColor = fadedColorRes
        // Fill and glow colours must be set before this call, because applyBackground reads them
        // to build the drawable.
        binding.actionButton.applyBackground()
        binding.actionButton.invalidate()

        binding.titleText.apply {
            // There is no else branch, so an aqi outside 0..500 leaves the previous description
            // text unchanged.
            when {

                aqi in 0..50 -> {
                    text = context.resources.getString(R.string.aqi_good_desc)
                }

                aqi in 51..100 -> {
                    text = context.resources.getString(R.string.aqi_fair_desc)
                }

                aqi in 101..150 -> {
                   text = context.resources.getString(R.string.aqi_moderate_desc)
                }

                aqi in 151..200 -> {
                   text = context.resources.getString(R.string.aqi_poor_desc)
                }

                aqi in 201..300 -> {
                    text = context.resources.getString(R.string.aqi_very_poor_desc)
                }

                aqi in 301..500 -> {
                    text = context.resources.getString(R.string.aqi_hazardous_desc)

                }
            }
        }

        setAngleToNeedle(needleAngle)
    }
}
