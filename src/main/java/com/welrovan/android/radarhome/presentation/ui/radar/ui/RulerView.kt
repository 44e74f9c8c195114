/*
 * Draws a horizontal timeline of RulerUiModel items: a play/pause button on the left, the first
 * item's time over "Past", the last item's time over "Future", a bar with a tick per step, a
 * moving indicator, a time bubble for middle steps and "Now" under the current-hour item. setData
 * measures the end labels to derive startX, endX and stepWidth, and every later position is startX
 * plus stepWidth times an index. Tapping the button starts a main-thread Handler loop that
 * advances currentIndex each second and reports items to valueChangeListener; pausing schedules an
 * automatic restart after ten seconds. stopPlayback and release remove both pending runnables.
 */
package com.welrovan.android.radarhome.presentation.ui.radar.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.ResourceIds
import jaltetix.RulerActionListener
import jaltetix.RulerUiModel
import jaltetix.SwipeGestureListener
import jaltetix.ValueChangeListener
import jaltetix.dp
import jaltetix.drawableToBitmap
import java.util.concurrent.atomic.AtomicBoolean

class RulerView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Right end of the bar in pixels, computed in setData from the view width; setData therefore
     * needs the view laid out, otherwise width is 0 and endX goes negative.
     */
    private var endX = 0
    /**
     * Step under which "Now" is drawn: the first current-hour item, or 0 when no item is.
     */
    private var nowIndex = UNSET
    private val strokeWidth: Int
    private val accentColor: Int
    private val secondaryColor: Int
    private val accentStrokeWidth: Int
    private val barHeight: Int
    private val tickStrokeWidth: Int
    private val labelColor: Int
    private val labelTextSize: Int
    private val nowTextColor: Int
    private val nowTextSize: Int

    private val offsetX = 11.dp()
    private val offsetY = 21.dp()
    private val rectWidth = 43.dp()
    private val rectHeight = 43.dp()
    private val labelGap = 5.dp()
    private val labelY = 31.dp()
    private var labelHeight = 0.dp()

    private val barY = 34.dp()
    private val leftPad = 6.dp()
    private val rightPad = 6.dp()
    private val endPad = 10.dp()
    private val futureLabelY = 31.dp()
    private var futureLabelHeight = 0.dp()
    private val nowTextGap = 4.dp()
    private val indicatorBaseY = 18.dp()

    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val tickPaint = Paint()
    private val labelPaint = Paint()
    private val nowPaint = Paint()
    private val indicatorPaint = Paint()

    private val playRect = RectF()
    private val barRect = RectF()

    private val playDelay get() = if (skipDelay) 0L else 2_000L
    private val isPlaying = AtomicBoolean()

    private var actionListener: RulerActionListener? = null
    private var valueChangeListener: ValueChangeListener? = null

    /**
     * Replaced wholesale by setData; every index field below refers to positions in this list.
     */
    private val layerList = mutableListOf<RulerUiModel>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A gesture this detector consumes never reaches the play-button check in onTouchEvent.
     */
    private val gestureDetector = GestureDetector(context, SwipeGestureListener(1))
    private var currentIndex = UNSET
    private var startX = UNSET
    /**
     * Whole pixels per step, truncated by integer division in setData.
     */
    private var stepWidth = UNSET
    private var indicatorX = 0f
    private var selectedIndex = UNSET
    /**
     * Indicator x from the last setData; onDraw draws the progress fill, ticks and bubble only
     * while this is above 0.
     */
    private var progressX = 0f
    private var skipDelay = false

    private val playBitmap: Bitmap?
    private val pauseBitmap: Bitmap?

    // Advances one step per tick and wraps back to the start after the last item
    private val runnable: Runnable by lazy {
        Runnable {
            if (currentIndex < layerList.lastIndex) {
                currentIndex++
                indicatorX = (stepWidth * currentIndex + startX).toFloat()
                valueChangeListener?.onValueChanged(layerList[currentIndex])
            } else {
                // The wrap branch only resets the indicator, so with five items starting at 2 the
                // listener sees 3, 4, then 1 after the silent jump to 0.
                currentIndex = 0
                indicatorX = startX.toFloat()
            }
            invalidate()
            // Reposts itself every second, so the loop runs until runnable is removed by a pause,
            // stopPlayback or release; by lazy lets the lambda refer to its own property.
            handler.postDelayed(runnable, 1_000L)
        }
    }

    private val resetRunnable by lazy {
        Runnable {
            restartPlayback()
        }
    }

    init {
        val playW = 43.dp()
        val playH = 43.dp()
        // Both icons are scaled to 43 dp squares, the same size as the play rectangle used for
        // drawing and hit-testing; a missing drawable leaves the bitmap null and no icon is drawn.
        playBitmap = ContextCompat.getDrawable(context, R.drawable.ic_play)?.let { dr ->
            val original = dr.drawableToBitmap()
            Bitmap.createScaledBitmap(original, playW, playH, false)
        }

        pauseBitmap = ContextCompat.getDrawable(context, R.drawable.ic_pause)?.let { dr ->
            val original = dr.drawableToBitmap()
            Bitmap.createScaledBitmap(original, playW, playH, false)
        }

        if (attrs != null) {
            // The numeric indices passed to the getters below are positions in
            // ResourceIds.LIST_ATTRS, not resource ids.
            val typedArray = context.theme.obtainStyledAttributes(attrs, ResourceIds.LIST_ATTRS, 0, 0)
            try {
                strokeWidth = typedArray.getDimensionPixelSize(4, 5.dp())
                accentColor = typedArray.getColor(3, Color.BLUE)
                secondaryColor = typedArray.getColor(5, Color.GRAY)
                accentStrokeWidth = typedArray.getDimensionPixelSize(2, 1.dp())
                barHeight = typedArray.getDimensionPixelSize(1, 15.dp())
                typedArray.getColor(0, Color.GRAY)
                tickStrokeWidth = typedArray.getDimensionPixelSize(12, 1.dp())
                typedArray.getDimensionPixelSize(11, 5.dp())
                typedArray.getColor(10, Color.GRAY)
                labelColor = typedArray.getColor(6, Color.GRAY)
                labelTextSize = typedArray.getDimensionPixelSize(7, 10.dp())
                nowTextColor = typedArray.getColor(8, Color.GRAY)
                nowTextSize = typedArray.getDimensionPixelSize(9, 8.dp())
            } finally {
                typedArray.recycle()
            }
        } else {
            strokeWidth = 5.dp()
            accentColor = Color.BLUE
            secondaryColor = Color.GRAY
            accentStrokeWidth = 1.dp()
            barHeight = 15.dp()
            tickStrokeWidth = 1.dp()
            labelColor = Color.GRAY
            labelTextSize = 10.dp()
            nowTextColor = Color.GRAY
            nowTextSize = 8.dp()
        }

        fillPaint.apply {
            color = accentColor
            style = Paint.Style.FILL
            // this@RulerView is needed because inside apply strokeWidth would resolve to the
            // Paint's own property.
            strokeWidth = this@RulerView.strokeWidth.toFloat()
            isAntiAlias = true
        }
        strokePaint.apply {
            color = accentColor
            style = Paint.Style.STROKE
            strokeWidth = accentStrokeWidth.toFloat()
            isAntiAlias = true
        }
        tickPaint.apply {
            color = secondaryColor
            style = Paint.Style.STROKE
            strokeWidth = tickStrokeWidth.toFloat()
            isAntiAlias = true
        }
        indicatorPaint.apply {
            color = accentColor
            style = Paint.Style.STROKE
            strokeWidth = 1.dp().toFloat()
            isAntiAlias = true
        }
        labelPaint.apply {
            color = labelColor
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = labelTextSize.toFloat()
            typeface = resources.getFont(R.font.gilroy_medium)
        }
        nowPaint.apply {
            color = nowTextColor
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = nowTextSize.toFloat()
            typeface = resources.getFont(R.font.gilroy_medium)
        }
    }

    fun setValueChangeListener(listener: ValueChangeListener) {
        valueChangeListener = listener
    }

    fun setRulerActionButtonClickListener(listener: RulerActionListener) {
        actionListener = listener
    }

    fun setData(data: List<RulerUiModel>) {
        // An empty list is ignored and leaves the previous data and positions in place.
        if (data.isEmpty().not()) {
            layerList.clear()
            layerList.addAll(data)

            val startTextSize = Rect()
            var endTextSize = Rect()
            layerList.firstOrNull()?.let {
                labelPaint.getTextBounds(it.time, 0, it.time.length, startTextSize)
                labelWidth = startTextSize.width()
                labelHeight = startTextSize.height()
            }
            layerList.lastOrNull()?.let {
                labelPaint.getTextBounds(it.time, 0, it.time.length, endTextSize)
                futureLabelWidth = endTextSize.width()
                futureLabelHeight = endTextSize.height()
            }
            // startX leaves room for the button and the first label: with offsetX 30, rectWidth
            // 120, labelGap 15, labelWidth 60 and leftPad 15 px, startX is 240.
            startX = offsetX + rectWidth + labelGap + labelWidth + leftPad
            // Reserves room for the last time label, which onDraw places at endX plus rightPad.
            endX = width - (endPad + futureLabelWidth + rightPad)
            nowIndex = layerList.indexOfFirst { it.isCurrentHour }
            if (nowIndex == -1) nowIndex = 0
            // With startX 240, endX 1041 and 9 items, stepWidth is 801 / 8 = 100, so the last tick
            // lands at 1040; a one-item list makes the divisor 0 and throws ArithmeticException,
            // so at least two items are needed.
            stepWidth = (endX - startX) / (layerList.size - 1)

            selectedIndex = layerList.indexOfFirst { it.isCurrentHour }
            if (selectedIndex == -1) selectedIndex = 0
            currentIndex = selectedIndex
            // The listener gets the selected item at once, so it must be set before setData to
            // receive it.
            valueChangeListener?.onValueChanged(layerList[currentIndex])
            // With stepWidth 100, startX 240 and index 3 the indicator sits at 540.
            progressX = (stepWidth * currentIndex + startX).toFloat()
            indicatorX = progressX
            invalidate()
        }
    }

    private var labelWidth = 0
    private var futureLabelWidth = 0

    /**
     * Removing both runnables stops the playback loop and any pending restart, which would
     * otherwise keep running on the main looper after the view is gone.
     */
    fun release() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(resetRunnable)
        valueChangeListener = null
        actionListener = null
    }

    fun moveToSelectedIndex() {
        if (layerList.isEmpty()) return
        val index = selectedIndex
        if (index in 0..layerList.lastIndex) {
            currentIndex = index
            indicatorX = (stepWidth * currentIndex + startX).toFloat()
            valueChangeListener?.onValueChanged(layerList[currentIndex])
            invalidate()
        }
    }

    /**
     * Both runnables are removed so neither the loop nor a pending auto-restart can resume
     * playback after the snap back to the selected step.
     */
    fun stopPlayback() {
        if (layerList.isEmpty()) return
        isPlaying.set(false)
        invalidate()
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(resetRunnable)
        moveToSelectedIndex()
    }

    override fun onDraw(canvas: Canvas) {
        val playLeft = offsetX.toFloat()
        val playTop = offsetY.toFloat()
        // playRect is rebuilt each frame and also serves onTouchEvent as the button's hit area.
        playRect.set(playLeft, playTop, playLeft + rectWidth, playTop + rectHeight)
        if (isPlaying.get()) {
            if (pauseBitmap != null) canvas.drawBitmap(pauseBitmap, playRect.left, playRect.top, null)
        } else {
            if (playBitmap != null) canvas.drawBitmap(playBitmap, playRect.left, playRect.top, null)
        }

        val item = layerList.firstOrNull()
        if (item != null) {
            // The bubble code below switches labelPaint to black, centered and bold, so the end
            // labels restore color, alignment and typeface on every draw.
            labelPaint.color = labelColor
            labelPaint.textAlign = Paint.Align.LEFT
            labelPaint.typeface = resources.getFont(R.font.gilroy_medium)
            // The time's baseline is labelY plus its measured height; "Past" sits 2.5 times that
            // height below labelY.
            canvas.drawText(item.time, playRect.right + labelGap, labelY + labelHeight.toFloat(), labelPaint)
            nowPaint.textAlign = Paint.Align.LEFT
            canvas.drawText("Past", playRect.right + labelGap, labelY + labelHeight.toFloat()*2.5f, nowPaint)
        }

        val rightItem = layerList.lastOrNull()
        if (rightItem != null) {
            labelPaint.color = labelColor
            labelPaint.textAlign = Paint.Align.LEFT
            labelPaint.typeface = resources.getFont(R.font.gilroy_medium)
            canvas.drawText(rightItem.time, endX.toFloat() + rightPad, futureLabelY + futureLabelHeight.toFloat(), labelPaint)
            nowPaint.textAlign = Paint.Align.LEFT
            canvas.drawText("Future", endX.toFloat() + rightPad, futureLabelY + futureLabelHeight.toFloat()*2.5f, nowPaint)
        }

        barRect.set(startX.toFloat(), barY.toFloat(), endX.toFloat(), barY.toFloat() + barHeight)

        if (layerList.isEmpty().not()) {
            if (progressX > 0) {
                canvas.drawLine(barRect.left, barRect.centerY(), indicatorX, barRect.centerY(), fillPaint)

                // Only middle steps get a bubble, since the first and last times are already
                // labeled at the ends.
                if (currentIndex != layerList.lastIndex && currentIndex != 0) {
                    val item = layerList.getOrNull(currentIndex)
                    item?.let {
                        // measure text
                        val textBounds = Rect()
                        labelPaint.color = Color.BLACK
                        labelPaint.textAlign = Paint.Align.CENTER
                        labelPaint.typeface = resources.getFont(R.font.gilroy_bold)
                        labelPaint.getTextBounds(item.time, 0, item.time.length, textBounds)

                        val textWidth = textBounds.width()
                        val textHeight = textBounds.height()

                        val borderPadding = 6.dp()
                        val borderRadius = 4.dp()

                        // A 41 px wide text gives textWidth / 2 = 20 by integer division, so the
                        // bubble is 40 px plus twice the 6 dp padding wide, centered on
                        // indicatorX.
                        val left = indicatorX - (textWidth / 2) - borderPadding
                        val top = (indicatorBaseY - (textHeight / 2) - borderPadding).toFloat()
                        val right = indicatorX + (textWidth / 2) + borderPadding
                        val bottom = (indicatorBaseY + (textHeight / 2) + borderPadding).toFloat()

                        val backgroundRect = RectF(left, top, right, bottom)

                        // Filled white first, then outlined in accentColor on top.
                        indicatorPaint.apply {
                            color = Color.WHITE
                            maskFilter = null
                            style = Paint.Style.FILL
                        }
                        canvas.drawRoundRect(backgroundRect, borderRadius.toFloat(), borderRadius.toFloat(), indicatorPaint)

                        indicatorPaint.apply {
                            color = accentColor
                            maskFilter = null
                            style = Paint.Style.STROKE
                        }
                        canvas.drawRoundRect(backgroundRect, borderRadius.toFloat(), borderRadius.toFloat(), indicatorPaint)

                        // Center alignment and a baseline half the text height below
                        // indicatorBaseY put the time roughly in the middle of the bubble.
                        canvas.drawText(item.time, indicatorX, (indicatorBaseY + textHeight / 2).toFloat(), labelPaint)
                    }
                }
                // Ticks are drawn only from the current step onward, since earlier steps lie under
                // the fill; the last tick is 14 dp tall instead of 6 dp to mark the end.
                for (index in currentIndex..layerList.lastIndex) {
                    val tickX = startX + index * stepWidth
                    val cy = barRect.centerY()
                    if (index != layerList.lastIndex) {
                        canvas.drawLine(tickX.toFloat(), cy - 3.dp(), tickX.toFloat(), cy + 3.dp(), tickPaint)
                    } else {
                        canvas.drawLine(tickX.toFloat(), cy - 7.dp(), tickX.toFloat(), cy + 7.dp(), tickPaint)
                    }
                }
            }

            canvas.drawLine(indicatorX, barRect.centerY() + 7.dp(), indicatorX, barRect.centerY() - 7.dp(), strokePaint)

            canvas.drawLine(startX.toFloat(), barRect.centerY() + 7.dp(), startX.toFloat(), barRect.centerY() - 7.dp(), strokePaint)

            nowPaint.textAlign = Paint.Align.CENTER
            canvas.drawText("Now", (stepWidth * nowIndex + startX).toFloat(), barRect.bottom + nowTextGap + 10.dp(), nowPaint)
        }

        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        if (gestureDetector.onTouchEvent(event)) handled = true
        else if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y
            if (playRect.contains(x, y)) {
                // Toggles playback; pausing schedules an automatic restart
                if (!isPlaying.getAndSet(true)) {
                    handler.removeCallbacks(resetRunnable)
                    actionListener?.onPlayClicked()
                    // The runnable is posted after the delay, and its first run advances one
                    // step straight away.
                    handler.postDelayed(runnable, playDelay)
                } else {
                    // While paused, resetRunnable restarts playback after 10 seconds unless a
                    // later tap, stopPlayback or release removes it.
                    handler.postDelayed(resetRunnable, 10_000L)
                    handler.removeCallbacks(runnable)
                    isPlaying.set(false)
                    invalidate()
                }
            }
            // Any ACTION_UP not consumed by the detector is reported as handled, whether or not it
            // hit the button.
            handled = true
        }
        return handled
    }

    /**
     * Returns the item's own index field rather than its list position, or 0 when the list is
     * empty or currentIndex is past its end.
     */
    fun getCurrentLayerPosition(): Int {
        if (layerList.isEmpty()) return 0
        return if (currentIndex < layerList.size) {
            layerList[currentIndex].index
        } else {
            0
        }
    }

    companion object {
        const val UNSET = 0
    }

    /**
     * Unlike a play tap, the restart posts runnable with no delay, so the first step happens at
     * once; it then calls onPause on the action listener.
     */
    private fun restartPlayback() {
        handler.removeCallbacks(resetRunnable)
        isPlaying.set(true)
        invalidate()
        handler.post(runnable)
        actionListener?.onPause()
    }
}
