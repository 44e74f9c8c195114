package jaltetix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A panel holding a screen's content that can be dragged off to the right from its left edge
 * (written from SidebarIntroActivity): past the config's drag threshold the content slides out and
 * the listener hears onPanelClosed, otherwise it slides back and hears onPanelOpened. The part of
 * the screen uncovered by the drag is dimmed by the config's scrim, fading as the content leaves.
 */
class SlidablePanel(context: Context, private val content: View, private val config: PanelConfig) : FrameLayout(context) {
    private var listener: PanelSlideListener? = null
    private val scrim = Paint().apply { color = config.shadowColor }
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === content
        override fun getViewHorizontalDragRange(child: View) = width
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(0, width)
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            listener?.onPanelSlide(changedView, 1f - left.toFloat() / width, left, top)
            invalidate()
        }
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val closes = releasedChild.left > width * config.dragThreshold
            dragHelper.settleCapturedViewAt(if (closes) width else 0, releasedChild.top)
            invalidate()
        }
        override fun onViewDragStateChanged(state: Int) {
            if (state != ViewDragHelper.STATE_IDLE) return
            if (content.left >= width) listener?.onPanelClosed(content) else if (content.left == 0) listener?.onPanelOpened(content)
        }
    }).apply { setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT) }

    fun setOnPanelSlideListener(listener: PanelSlideListener) {
        this.listener = listener
    }

    /** The panel's own controls; it is the interface callers hold on to. */
    fun getDefaultInterface(): SlidablePanel = this

    override fun onInterceptTouchEvent(ev: MotionEvent) = dragHelper.shouldInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (content.left > 0) {
            scrim.alpha = (255 * config.scrimAlpha * (1f - content.left.toFloat() / width)).toInt()
            canvas.drawRect(0f, 0f, content.left.toFloat(), height.toFloat(), scrim)
        }
        super.dispatchDraw(canvas)
    }
}
