// Stand-in for the line-chart library (MPAndroidChart) whose renamed copy the app's chart view
// (jaltetix/ChartView.java) extends; no registry serves it, and of the copy the tree holds only the
// renderer base (OverlayRenderer), which its renderers extend. It keeps the calls AppLineChart makes
// and draws the data set's line, points, values and x labels.
package jaltetix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import java.lang.ref.WeakReference

open class ChartEntry @JvmOverloads constructor(@JvmField var x: Float, @JvmField var y: Float, @JvmField var data: Any? = null)

class ChartPoint(@JvmField var x: Float, @JvmField var y: Float) {
    companion object {
        @JvmStatic fun obtain(x: Float, y: Float) = ChartPoint(x, y)
    }
}

enum class LineMode { LINEAR, CUBIC_BEZIER }

abstract class FloatFormatter {
    abstract fun format(f: Float): String
}

/** Labels the x axis with the label of each entry index. */
class IndexLabelFormatter(private val values: List<String>) : FloatFormatter() {
    override fun format(f: Float): String = values.getOrNull(f.toInt()) ?: ""
}

fun interface FillFormatter {
    fun getFillLinePosition(dataSet: ChartLineDataSet, chart: ChartBase): Float
}

/** A chart part under the renamed library's field names: [a] enabled, [r] grid lines, [s] axis line, [t] labels. */
open class ChartComponent {
    @JvmField var a = true
    @JvmField var r = true
    @JvmField var s = true
    @JvmField var t = true
}

/** Where the x labels are drawn. */
enum class Yz1 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

/** The library's dp-to-pixel helper. */
object Lr1 {
    @JvmStatic fun c(dp: Float) = dp * android.content.res.Resources.getSystem().displayMetrics.density
}

class ChartAxis : ChartComponent() {
    /** Renamed fields the daily chart sets: [u] limit lines, [E] granularity, [D] space, [o] label count, [e] text colour, [F] position, [d] text size. */
    @JvmField var u = true
    @JvmField var E = true
    @JvmField var D = 0f
    @JvmField var o = 6
    @JvmField var e = 0xFF000000.toInt()
    @JvmField var F = Yz1.TOP
    @JvmField var d = 10f
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
    var axisValueFormatter: FloatFormatter? = null
    var labelCount = 6
        private set
    var drawAxisLine = true
        private set
    fun setLabelCount(count: Int) { labelCount = count }
    fun setDrawAxisLine(draw: Boolean) { drawAxisLine = draw }
}

class ChartLineDataSet(@JvmField val entries: List<ChartEntry>, val label: String) {
    var valueTypeface: Typeface? = null
    var valueTextColor = 0xFF000000.toInt()
    var valueTextSize = 12f
    var mode = LineMode.LINEAR
    var color = 0xFF000000.toInt()
    var lineWidth = 1f
    var circleRadius = 4f
    var circleColor = 0xFF000000.toInt()
        private set
    var drawCircleHole = true
        private set
    var drawFilled = false
        private set
    var drawIcons = false
        private set
    var fillDrawable: Drawable? = null
    var iconsOffset: ChartPoint = ChartPoint(0f, 0f)
    var fillAlpha = 85
    var fillFormatter: FillFormatter? = null
    var formatter: FloatFormatter? = null
    fun setCircleColor(color: Int) { circleColor = color }
    fun setDrawCircleHole(draw: Boolean) { drawCircleHole = draw }
    fun setDrawFilled(draw: Boolean) { drawFilled = draw }
    fun setDrawIcons(draw: Boolean) { drawIcons = draw }
}

class LineData(@JvmField val dataSets: List<ChartLineDataSet>)

interface ChartInterface {
    fun getLineData(): LineData?
}

/**
 * The library's line renderer on the app's renderer base (jaltetix.OverlayRenderer), holding the chart's
 * viewport; it may keep its drawing in a bitmap, which the chart view frees on detach.
 */
abstract class ChartDrawingCache(viewPortHandler: Any?) : OverlayRenderer(viewPortHandler, RENDERER_KIND) {
    @JvmField var bitmapCanvas: Canvas? = null
    @JvmField var drawBitmap: WeakReference<Bitmap>? = null
    // The base's listener hooks (its kind-7 role): a renderer has no listeners.
    override fun onStart() = Unit
    override fun onStop() = Unit
    override fun onError(message: String) = Unit

    companion object {
        /** A kind none of the base's other roles takes. */
        const val RENDERER_KIND = 5
    }
}

abstract class ChartBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    @JvmField var chartData: Any? = null
    @JvmField var dataRenderer: OverlayRenderer? = LineRenderer()
    val xAxis = ChartAxis()
    val axisLeft = ChartAxis()
    val axisRight = ChartAxis()
    val description = ChartComponent()
    val legend = ChartComponent()
    /** The touch, drag, scale and highlight switches the daily chart sets; kept, not acted on (no gestures here). */
    val touchSettings = HashMap<String, Any>()
    /** The chart's animator and viewport as the renamed library hands them to a renderer. */
    val animator: Any get() = this
    val viewPortHandler: Any get() = this
    /** Renamed flag: auto scale the y range to the visible x range. */
    @JvmField var I0 = false
    private val extraOffsets = FloatArray(4)
    fun setTouchEnabled(v: Boolean) { touchSettings["touch"] = v }
    fun setDragEnabled(v: Boolean) { touchSettings["drag"] = v }
    fun setScaleEnabled(v: Boolean) { touchSettings["scale"] = v }
    fun setPinchZoom(v: Boolean) { touchSettings["pinchZoom"] = v }
    fun setDrawGridBackground(v: Boolean) { touchSettings["gridBackground"] = v }
    fun setDrawBorders(v: Boolean) { touchSettings["borders"] = v }
    fun setDrawMarkers(v: Boolean) { touchSettings["markers"] = v }
    fun setScaleXEnabled(v: Boolean) { touchSettings["scaleX"] = v }
    fun setScaleYEnabled(v: Boolean) { touchSettings["scaleY"] = v }
    fun setDoubleTapToZoomEnabled(v: Boolean) { touchSettings["doubleTapZoom"] = v }
    fun setHighlightPerDragEnabled(v: Boolean) { touchSettings["highlightPerDrag"] = v }
    fun setHighlightPerTapEnabled(v: Boolean) { touchSettings["highlightPerTap"] = v }
    fun setDragDecelerationEnabled(v: Boolean) { touchSettings["dragDeceleration"] = v }
    fun setDragDecelerationFrictionCoef(v: Float) { touchSettings["friction"] = v }
    fun setRenderer(renderer: OverlayRenderer) { dataRenderer = renderer }
    /** Extra space around the drawing area (left, top, right, bottom, px): the line is drawn inside it. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom
        setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }
    /** The chart's own line renderer, for renderers that draw on top of it. */
    fun defaultRenderer(): OverlayRenderer = LineRenderer()
    private var visibleXMax = Float.NaN
    private var visibleXMin = Float.NaN
    private var viewX = Float.NaN

    var data: LineData?
        get() = chartData as LineData?
        set(value) { chartData = value; notifyDataSetChanged() }

    fun clear() { chartData = null; invalidate() }
    fun setVisibleXRangeMaximum(range: Float) { visibleXMax = range }
    fun setVisibleXRangeMinimum(range: Float) { visibleXMin = range }
    fun moveViewToX(x: Float) { viewX = x; invalidate() }
    fun refreshChart() = invalidate()

    /** Takes the y range of the data as the left axis where it is not set. */
    fun notifyDataSetChanged() {
        val ys = data?.dataSets?.flatMap { set -> set.entries.map { it.y } } ?: return
        if (ys.isEmpty()) return
        if (axisLeft.axisMinimum.isNaN()) axisLeft.axisMinimum = ys.min() - 1f
        if (axisLeft.axisMaximum.isNaN()) axisLeft.axisMaximum = ys.max() + 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dataRenderer?.draw(canvas)
    }

    private inner class LineRenderer : ChartDrawingCache(this@ChartBase) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val labelHeight get() = resources.displayMetrics.density * 20f

        override fun draw(canvas: Canvas) {
            val sets = data?.dataSets ?: return
            val xMin = if (!viewX.isNaN()) viewX else xAxis.axisMinimum.takeUnless { it.isNaN() } ?: 0f
            val range = if (!visibleXMax.isNaN()) visibleXMax else (xAxis.axisMaximum - xMin).takeIf { it > 0f } ?: 1f
            val yMin = axisLeft.axisMinimum
            val yMax = axisLeft.axisMaximum.takeIf { it > yMin } ?: (yMin + 1f)
            val h = height - labelHeight
            fun px(x: Float) = (x - xMin) / range * width
            fun py(y: Float) = labelHeight + (yMax - y) / (yMax - yMin) * (h - labelHeight)
            for (set in sets) {
                if (set.entries.isEmpty()) continue
                val path = Path()
                set.entries.forEachIndexed { i, e ->
                    if (i == 0) path.moveTo(px(e.x), py(e.y))
                    else if (set.mode == LineMode.CUBIC_BEZIER) {
                        val p = set.entries[i - 1]
                        val mid = (px(p.x) + px(e.x)) / 2f
                        path.cubicTo(mid, py(p.y), mid, py(e.y), px(e.x), py(e.y))
                    } else path.lineTo(px(e.x), py(e.y))
                }
                val fill = set.fillDrawable
                if (set.drawFilled && fill != null) {
                    val bottom = py(set.fillFormatter?.getFillLinePosition(set, this@ChartBase) ?: yMin)
                    canvas.save()
                    val area = Path(path)
                    area.lineTo(px(set.entries.last().x), bottom)
                    area.lineTo(px(set.entries.first().x), bottom)
                    area.close()
                    canvas.clipPath(area)
                    fill.alpha = set.fillAlpha
                    fill.setBounds(0, 0, width, bottom.toInt())
                    fill.draw(canvas)
                    canvas.restore()
                }
                paint.style = Paint.Style.STROKE
                paint.color = set.color
                paint.strokeWidth = set.lineWidth * resources.displayMetrics.density
                canvas.drawPath(path, paint)
                paint.style = Paint.Style.FILL
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = set.valueTextSize * resources.displayMetrics.density
                paint.typeface = set.valueTypeface
                for (e in set.entries) {
                    paint.color = set.circleColor
                    canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * resources.displayMetrics.density, paint)
                    paint.color = set.valueTextColor
                    canvas.drawText(set.formatter?.format(e.y) ?: e.y.toString(), px(e.x), py(e.y) - paint.textSize, paint)
                    xAxis.axisValueFormatter?.let { canvas.drawText(it.format(e.x), px(e.x), height - paint.textSize / 2f, paint) }
                }
            }
        }
    }
}
