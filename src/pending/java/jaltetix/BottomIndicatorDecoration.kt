/*
 * Draws one horizontal line per adapter item along the bottom of a RecyclerView, each as wide as
 * the first child view. It reserves that bottom strip through item offsets. When the adapter
 * reports a pending position whose view is laid out, it also draws an indicator bitmap at that
 * view's left edge.
 */
package jaltetix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R

class BottomIndicatorDecoration(
    context: Context?,
    private val indicatorSize: Float,
    color: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * The initial value is overwritten on every draw by the first child's width, before any line
     * uses it.
     */
    private var itemWidth = DimensionUtils2.dpToPx(8)
    private val spacing = 0f
    private val bottomOffset = DimensionUtils2.dpToPx(8)
    private val paint: Paint = Paint()
    /**
     * Loaded once at its intrinsic size; it is null when context is null or the drawable cannot be
     * loaded, and then no indicator is drawn.
     */
    private val indicatorBitmap = context
        ?.let { ContextCompat.getDrawable(it, R.drawable.ic_forecast_indicator) }
        ?.let {
            Bitmap.createScaledBitmap(
                /* src = */ drawableToBitmap(it),
                /* dstWidth = */ it.intrinsicWidth,
                /* dstHeight = */ it.intrinsicHeight,
                /* filter = */ false,
            )
        }

    init {
        val drawStyle: Paint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = indicatorSize
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        // Line thickness equals indicatorSize; the bitmap's top below is offset by half of it.
        paint.strokeWidth = indicatorSize
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.color = color
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adds bottomOffset below every item, making room for the lines under the item content.
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val layoutManager = parent.layoutManager as LinearLayoutManager
        val itemCount = parent.adapter?.itemCount ?: return

        val parentWidth = parent.width
        // A child width of 0 (no children laid out) gives zero-length lines.
        val itemWidth = layoutManager.getChildAt(0)?.width ?: 0

        val indicatorsSpace = parentWidth
        val spacingSpace = spacing * maxOf(0, itemCount - 1)
        val totalWidth = indicatorsSpace + spacingSpace
        // With spacing 0, totalWidth equals parentWidth and startOffsetX is 0; for 5 items and
        // children 200 px wide, lines start at 0, 200, 400, 600 and 800.
        val startOffsetX = (parentWidth - totalWidth) / 2f
        // The line runs bottomOffset above the parent's bottom edge.
        val yOffset = parent.height - bottomOffset.toFloat()
        this.itemWidth = itemWidth
        val endOffsetXOfEachIndicator = itemWidth.plus(spacing)

        var offsetX = startOffsetX

        val indicatorsCount = itemCount
        repeat(indicatorsCount) {
            c.drawLine(
                /* startX = */ offsetX,
                /* startY = */ yOffset,
                /* stopX = */ offsetX + this.itemWidth,
                /* stopY = */ yOffset,
                /* paint = */ paint,
            )
            offsetX += endOffsetXOfEachIndicator
        }

        val adapter = parent.adapter as BaseListAdapter<*>
        val pendingItemPosition = adapter.pendingCount
        // -1 means no pending item, so only the lines are drawn.
        if (pendingItemPosition == -1) {
            return
        }
        // Skips the bitmap when the pending item is not currently laid out.
        val view = layoutManager.findViewByPosition(pendingItemPosition) ?: return

        val imageOffsetX = view.left.toFloat()

        indicatorBitmap?.let {
            c.drawBitmap(
                /* bitmap = */ it,
                /* left = */ imageOffsetX,
                /* top = */ yOffset - indicatorSize / 2,
                /* paint = */ null,
            )
        }
    }
}
