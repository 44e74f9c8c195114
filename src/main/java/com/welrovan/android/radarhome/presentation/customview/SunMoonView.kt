/*
 * Draws a curved sun path with an icon placed along it at today's daylight progress, and the part
 * of the arc already passed is redrawn in a highlight gradient. setSunTimes turns SunMoonDetails
 * into a progress fraction and invalidates. onDraw then rebuilds the curve from the current size,
 * measures it, places the icon at progress times the curve length, and draws a clipped highlighted
 * copy to the left of the icon. Progress is 0 before sunrise and on any day other than today, and
 * it is not capped at 1 after sunset.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import java.util.Calendar
import jaltetix.DateTimeUtils
import jaltetix.DimensionUtils
import jaltetix.SunMoonDetails
import jaltetix.WindowUtils

class SunMoonView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    /**
     * One dp in pixels, used as the stroke width of both arc paints.
     */
    private val ICON_SIZE = DimensionUtils.dpToPx(1)
    private val arcPaint = Paint()
    private val highlightPaint = Paint()

    private var progress: Float = 0f
    private val clipRect = RectF()
    private val arcPath = Path()
    private val fullArcPath = Path()
    private val pathMeasure = PathMeasure()
    private val position = FloatArray(2) { 0f }
    private val tangent = FloatArray(2) { 0f }

    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_sunmoon)
    /**
     * The drawable as a bitmap at its intrinsic size. It is null when getDrawable returns null,
     * and then onDraw draws no icon.
     */
    private val iconBitmap = icon?.let {
        val bitmap = WindowUtils.drawableToBitmap(icon)
        Bitmap.createScaledBitmap(bitmap, it.intrinsicWidth, it.intrinsicHeight, false)
    }

    private val highlightStartColor = ContextCompat.getColor(context, R.color.orange_efc977)
    private val highlightEndColor = ContextCompat.getColor(context, R.color.orange_e07256)
    private val arcHighlightColor =
        LinearGradient(0f, 0f, 0f, 1f, highlightStartColor, highlightEndColor, Shader.TileMode.MIRROR)

    private val arcStartColor = ContextCompat.getColor(context, R.color.sun_moon_arc_start_color)
    private val arcEndColor = ContextCompat.getColor(context, R.color.sun_moon_arc_end_color)
    private val arcColor = LinearGradient(0f, 0f, 0f, 1f, arcStartColor, arcEndColor, Shader.TileMode.MIRROR)


    private val horizontalPadding = DimensionUtils.dpToPx(4)
    private val verticalPadding = DimensionUtils.dpToPx(12)

    init {
        arcPaint.let {
            it.shader = arcColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = ICON_SIZE.toFloat()
            it.isAntiAlias = true
        }
        highlightPaint.let {
            it.shader = arcHighlightColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = ICON_SIZE.toFloat()
            it.isAntiAlias = true
        }
    }

    fun setSunTimes(details: SunMoonDetails?) {
        details?.let { sunMoonDetails ->
            val forecastDate =
                DateTimeUtils.formatRelativeDay("EEEE", sunMoonDetails.timeZone, sunMoonDetails.forecastTime)
            // Compared with the literal "Today", so progress is computed only when
            // formatRelativeDay returns exactly that string. Any other result puts the icon at the
            // start of the curve.
            progress = if (forecastDate == "Today") {
                val sunriseMillis = DateTimeUtils.toMillis(sunMoonDetails.sunRiseTime)
                val sunsetMillis = DateTimeUtils.toMillis(sunMoonDetails.sunSetTime)
                val zone = DateTimeUtils.getTimeZone(sunMoonDetails.timeZone)
                val sunriseCal = Calendar.getInstance().apply {
                    timeZone = zone
                    timeInMillis = sunriseMillis
                }
                val sunsetCal = Calendar.getInstance().apply {
                    timeZone = zone
                    timeInMillis = sunsetMillis
                }
                val now = Calendar.getInstance().apply { timeZone = zone }

                // Only whole hours are used. Example: sunrise 06:40, sunset 18:10 and now 12:55
                // give 18 - 6 = 12 daylight hours and 12 - 6 = 6 elapsed, so progress is 0.5.
                val daylightTime =
                    (sunsetCal.get(Calendar.HOUR_OF_DAY) - sunriseCal.get(Calendar.HOUR_OF_DAY)).toFloat()
                val currentTime =
                    (now.get(Calendar.HOUR_OF_DAY) - sunriseCal.get(Calendar.HOUR_OF_DAY)).toFloat()

                val progressCalc = currentTime / daylightTime
                // Before the sunrise hour the fraction is negative and is raised to 0. After
                // sunset it goes above 1 and is kept.
                if (progressCalc < 0) {
                    0f
                } else {
                    progressCalc
                }
            } else {
                0f
            }
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val west = horizontalPadding.toFloat()
        val north = verticalPadding.toFloat()
        val east = (width - horizontalPadding).toFloat()
        val south = (height - verticalPadding).toFloat()

        // The curve starts at the top-left padded corner, bends toward a control point above the
        // top edge and another on the bottom edge, both at mid-width, and ends at the bottom-right
        // padded corner.
        val centerXD = (width / 2).toFloat()
        val ctrlY = (-verticalPadding).toFloat()
        val centerXU = (width / 2).toFloat()
        val ctrlYU = (height).toFloat()

        val iconWidth = icon?.intrinsicWidth?.toFloat() ?: 0f
        val iconHeight = icon?.intrinsicHeight?.toFloat() ?: 0f

        arcPath.apply {
            reset()
            moveTo(west, north)
            cubicTo(centerXD, ctrlY, centerXU, ctrlYU, east, south)
        }

        // Same curve as arcPath. This copy is the one measured and drawn in the highlight colour
        // under the clip.
        fullArcPath.apply {
            reset()
            moveTo(west, north)
            cubicTo(centerXD, ctrlY, centerXU, ctrlYU, east, south)
        }

        pathMeasure.setPath(fullArcPath, false)
        // Progress maps onto this length. Example: path length 300 and progress 0.5 give 150, the
        // distance along the curve for the icon. The clip's right edge is the icon's x.
        val arcLength = pathMeasure.length
        val clipWidth = arcLength * progress

        // The whole base arc is drawn first, so the clipped highlight later paints over its
        // elapsed part.
        canvas.drawPath(arcPath, arcPaint)
        // PathMeasure pins the distance to the path's length, so progress above 1 leaves the icon
        // at the end point.
        pathMeasure.getPosTan(clipWidth, position, tangent)
        val iconX = position[0]
        val iconY = position[1]
        clipRect.set(0f, 0f, iconX, (height).toFloat())
        when {
            // At progress 0 the icon's left edge sits horizontalPadding left of the start point
            // instead of being centred on it.
            0f == progress -> {
                iconBitmap?.let {
                    canvas.drawBitmap(
                        it, (iconX - horizontalPadding), (iconY - iconHeight / 2), null
                    )
                }
            }

            // For progress between 0 and 1, both branches centre the icon on the curve point.
            progress < 0.5 -> {
                iconBitmap?.let { canvas.drawBitmap(it, (iconX - iconWidth / 2), (iconY - iconHeight / 2), null) }
            }

            progress < 1 -> {
                iconBitmap?.let { canvas.drawBitmap(it, (iconX - iconWidth / 2), (iconY - iconHeight / 2), null) }
            }

            else -> {
                // At progress 1 or more the icon is centred on the end point and then moved a
                // further horizontalPadding to the left.
                iconBitmap?.let {
                    canvas.drawBitmap(
                        it, (iconX - iconWidth / 2 - horizontalPadding), (iconY - iconHeight / 2),
                        null
                    )
                }
            }
        }

        // The highlighted part of the arc is drawn only once progress has started
        if (0f != progress) {
            // Limits the highlighted copy to x from 0 to the icon's x, so only the elapsed part of
            // the arc is coloured.
            canvas.clipRect(clipRect)
            canvas.drawPath(fullArcPath, highlightPaint)
        }
    }
}
