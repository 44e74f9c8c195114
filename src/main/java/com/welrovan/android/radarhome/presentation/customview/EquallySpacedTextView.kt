/*
 * Spreads a list of strings across the view's width at equal intervals, each centred on its slot.
 * onDraw never calls super, so the TextView's own text is not drawn. Setting numbers triggers a
 * redraw, and an empty list draws nothing.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.launcher3.R

class EquallySpacedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var numbers: List<String> = emptyList(); set(value) {
        field = value
        invalidate() // This will trigger a redraw
    }

    override fun onDraw(canvas: Canvas) {
        if (numbers.isEmpty()) return

        // Reuses the TextView's own paint, so text size and typeface follow the view's attributes.
        // Colour and alignment are overwritten on every draw.
        val paint = paint.apply {
            color = ContextCompat.getColor(context,R.color.primary_text_color)
            textAlign = Paint.Align.LEFT
        }
        val baseline = baseline.toFloat()
        val numberCount = numbers.size
        val totalWidth = width.toFloat()
        // Example: width 300 with 4 numbers gives spacing 100, so the centres are at 0, 100, 200
        // and 300. A single number gets spacing 0 and is then clamped to x 0.
        val spacing = if (numberCount > 1) totalWidth / (numberCount - 1) else 0f

        numbers.forEachIndexed { index, number ->
            val textWidth = paint.measureText(number)
            // Shifting left by half the measured width centres each string on its slot, which
            // pushes the first and last strings past the view's edges.
            var xPos = index * spacing - (textWidth / 2)

            // Keep the first and last numbers inside the view
            when {
                index == 0 && xPos < 0f -> xPos = 0f // First number, align to start
                index == numberCount - 1 && xPos + textWidth > totalWidth ->
                    xPos = totalWidth - textWidth // Last number, align to end
            }

            canvas.drawText(number, xPos, baseline, paint)
        }
    }
}
