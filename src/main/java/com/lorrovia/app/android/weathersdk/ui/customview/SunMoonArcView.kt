package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.android.launcher3.R
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws a circular arc from startTime to endTime. The elapsed part up to the icon uses a gradient,
 * the rest uses arcColor, and a blurred shadow arc sits under both.
 */
class SunMoonArcView: View {

    private var halfArcAngle = 0.0f
    private var arcBaseY = 0.0f
    private var startAngle = 0.0f
    private var sunX = 0.0f
    private var sunY = 0.0f
    var lastUpdate = 0L

    /**
     * Changing these times does not move the icon by itself. The position is only recomputed in
     * onMeasure, so a new layout pass is needed.
     */
    var currentTime: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L
    private var arcRadius = 0.0f
    private var arcWidth = 0.0f
    private val arcPaint = Paint()
    private val shadowRect = RectF()
    private val shadowOffsetTop: Int = 35
    private val shadowOffsetBottom: Int = 250
    private val padding: Float = 30.0f
    private val iconOffset: Int
    private val iconBitmap: Bitmap?
    private val arcColor: Int
    private val shadowColor: Int
    private val blurFilter: BlurMaskFilter
    private val clearMode: PorterDuffXfermode
    private val arcGradient: LinearGradient
    private val arcBounds = RectF()
    private val clipBounds = Rect()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // The icon is 20 dp square, converted with the system density. iconOffset is half of that
        // so the bitmap is centred on (sunX, sunY).
        val iconSize = (20 * Resources.getSystem().displayMetrics.density).toInt()
        this.iconOffset = iconSize / 2

        // A BitmapDrawable is used as is. Other drawables are rasterised at their intrinsic size,
        // then scaled. If the drawable is missing, iconBitmap is null and no icon is drawn.
        this.iconBitmap =
        ContextCompat.getDrawable(this.context, R.drawable.ic_sunmoon)?.run {
           if(this is BitmapDrawable) {
               return@run bitmap
           }else{
               val iBitmap = Bitmap.createBitmap(
                   this.intrinsicWidth,
                   this.intrinsicHeight,
                   Bitmap.Config.ARGB_8888
               )
               val canvas = Canvas(iBitmap)
               this.setBounds(0, 0, canvas.width, canvas.height)
               this.draw(canvas)
               return@run iBitmap
           }
        }?.let {
            Bitmap.createScaledBitmap(it, iconSize, iconSize, false)
        }
        this.arcColor = ContextCompat.getColor(this.context, R.color.sun_moon_arc_default_color)
        this.shadowColor = "#1a1d1f2d".toColorInt()
        this.blurFilter = BlurMaskFilter(5.0f, BlurMaskFilter.Blur.NORMAL)
        this.clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        this.arcGradient = LinearGradient(
            0f, 0f, 0f, 1f,
            "#fd5900".toColorInt(), "#ffde00".toColorInt(),
            Shader.TileMode.MIRROR
        )
    }

    fun updatePosition() {
        // 计算 sunX
        val timePercentage =  (currentTime - startTime).toFloat() / (endTime - startTime).toFloat()
        // The factors cancel: thetaDegree = fraction * halfArcAngle. This is the inscribed angle
        // at the left arc end.
        val thetaDegree = timePercentage * halfArcAngle * 2.0f / 2.0f
        val distance = 2.0f * arcRadius

        // Chord length from the left end is 2R*sin(theta). The chord tilts halfArcAngle - theta
        // above the baseline. At fraction 1 this gives (arcWidth, arcBaseY); at 0.5 it gives the
        // arc top (arcWidth/2, 0).
        sunX = (distance * sin(Math.toRadians(thetaDegree.toDouble()))).toFloat()
        // 计算 sunY
        sunY = (arcBaseY - sunX * sin(Math.toRadians((halfArcAngle - thetaDegree).toDouble()))).toFloat()

        sunX = (sunX * cos(Math.toRadians((halfArcAngle - thetaDegree).toDouble()))).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // All coordinates below are relative to the 30 px padding inset.
        canvas.translate(padding, padding)
        canvas.getClipBounds(clipBounds)
        // 场景一，先绘制一部分
        val sn = canvas.saveLayer(clipBounds.left.toFloat(), clipBounds.top.toFloat(),
            clipBounds.right.toFloat(), clipBounds.bottom.toFloat(), null)
        val stroke = Paint.Style.STROKE
        val fill = Paint.Style.FILL
        arcPaint.shader = arcGradient
        arcPaint.flags = Paint.ANTI_ALIAS_FLAG
        arcPaint.style = stroke
        arcPaint.strokeWidth = 4.0f
        canvas.drawArc(arcBounds, startAngle, halfArcAngle * 2.0f, false, arcPaint)
        arcPaint.shader = null
        arcPaint.xfermode = clearMode
        arcPaint.style = fill
        // This erases the gradient right of sunX, leaving it only on the elapsed part. The extra 5
        // px covers the stroke edges.
        canvas.drawRect(sunX, -padding, arcWidth + 5.0f, arcBaseY + 5.0f, arcPaint)
        arcPaint.xfermode = null
        canvas.restoreToCount(sn)

        // 场景二，再绘制另一部分
        val sn2 = canvas.saveLayer(clipBounds.left.toFloat(), clipBounds.top.toFloat(),
            clipBounds.right.toFloat(), clipBounds.bottom.toFloat(), null)
        // The shader was cleared above, so this plain colour now takes effect.
        arcPaint.color = arcColor
        arcPaint.style = stroke
        canvas.drawArc(arcBounds, startAngle, halfArcAngle * 2.0f, false, arcPaint)
        arcPaint.xfermode = clearMode
        arcPaint.style = fill
        // This erases the plain arc left of sunX, so it shows only the remaining part.
        canvas.drawRect(0.0f, -padding, sunX, arcBaseY, arcPaint)
        arcPaint.xfermode = null
        canvas.restoreToCount(sn2)

        // 绘制阴影
        shadowRect.set(arcBounds.left, arcBounds.top + shadowOffsetTop,
            arcBounds.right, arcBounds.bottom - shadowOffsetBottom)
        arcPaint.color = shadowColor
        arcPaint.flags = Paint.ANTI_ALIAS_FLAG
        arcPaint.style = stroke
        arcPaint.strokeWidth = 7.0f
        arcPaint.maskFilter = blurFilter
        canvas.drawArc(shadowRect, startAngle, halfArcAngle * 2.0f, false, arcPaint)
        // arcPaint is reused every frame, so the blur must be removed before later draws.
        arcPaint.maskFilter = null
        arcPaint.style = fill
        arcPaint.strokeWidth = 2.0f

        arcPaint.style = fill
        arcPaint.color = Color.YELLOW
        iconBitmap?.run {
            canvas.drawBitmap(this, sunX - iconOffset, sunY - iconOffset, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The arc spans the measured width minus 30 px padding on each side.
        arcWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat() - padding * 2.0f
        // With R = 0.7756 * width, the half angle is about 40 degrees. For a 300 px arc: R ≈
        // 232.7, halfArcAngle ≈ 40.1°, arcBaseY ≈ 54.8.
        arcRadius = 0.7756f * arcWidth
        arcBaseY = arcRadius - sqrt((arcRadius * arcRadius - (arcWidth * arcWidth) / 4.0f).toDouble()).toFloat()
        halfArcAngle = Math.toDegrees(asin((arcWidth / 2.0f / arcRadius).toDouble())).toFloat()
        // drawArc measures clockwise from 3 o'clock, so 270 is the top. The arc is symmetric about
        // it.
        startAngle = 270.0f - halfArcAngle
        // The circle is centred horizontally on arcWidth/2, so the chord endpoints sit at x = 0
        // and x = arcWidth on y = arcBaseY.
        arcBounds.left = -(arcRadius - arcWidth / 2.0f)
        arcBounds.top = 0.0f
        arcBounds.right = 2.0f * arcRadius + arcBounds.left
        arcBounds.bottom = 2.0f * arcRadius
        updatePosition()
        // Height is forced EXACTLY, ignoring the parent's height spec: the arc height plus the
        // paint's text height, 16 px, and top and bottom padding.
        val hMeasureSpec = padding * 2.0f + (arcPaint.descent() + arcBaseY - arcPaint.ascent() + 16.0f)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(hMeasureSpec.toInt(), MeasureSpec.EXACTLY)
        )
    }

}
