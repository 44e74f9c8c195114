/*
 * Draws one filled cubic line whose x-axis labels are the data strings of the entries, matched by
 * position. setChartData clears the chart, builds the data set, pads the x-axis by half a unit at
 * each end, and then posts initChart. That posted call fixes a four-unit viewport at the left edge
 * once this call has returned.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.ChartEntry
import jaltetix.ChartLineDataSet
import jaltetix.ChartPoint
import jaltetix.ChartView
import jaltetix.DegreeFormatter
import jaltetix.FillFormatter
import jaltetix.IndexLabelFormatter
import jaltetix.LineData
import jaltetix.LineMode
import kotlin.math.min

class AppLineChart(
    context: Context,
    attrs: AttributeSet?
) : ChartView(context, attrs) {
    /**
     * One instance, set as the formatter of each new data set.
     */
    private val legendRenderer = DegreeFormatter()

    fun setChartData(entries: List<ChartEntry>) {
        // An empty list returns before clear, so the chart keeps its old data.
        if (entries.isEmpty()) return
        val values: MutableList<String> = mutableListOf()
        clear()

        entries.map {
            // Every entry's data must be a String; any other value throws and stops the update
            // part way, after the chart has been cleared.
            values.add(it.data as String)
        }

        xAxis.run {
            // No more than 4 labels; for example, 7 entries give 4 labels and 2 entries give 2.
            setLabelCount(min(values.size, 4))
            axisValueFormatter = IndexLabelFormatter(values)
        }

        val dataSet = ChartLineDataSet(entries, context.getString(R.string.chart_legend_temp)).apply {
            valueTypeface = Typeface.DEFAULT_BOLD
            valueTextColor = ContextCompat.getColor(context, R.color.primary_text_color)
            valueTextSize = 12f
            mode = LineMode.CUBIC_BEZIER
            color = ContextCompat.getColor(context, R.color.orange_FF710B)
            lineWidth = 1f
            circleRadius = 5f
            setCircleColor(ContextCompat.getColor(context, R.color.orange_FF710B))
            setDrawCircleHole(false)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient)
            setDrawIcons(true)
            iconsOffset = ChartPoint.obtain(0f, -25f)
            fillAlpha = 255
            // The fill reaches down to the left axis minimum, not to zero.
            fillFormatter = FillFormatter { _, _ -> axisLeft.axisMinimum }
        }

        dataSet.formatter = legendRenderer

        val dataList = mutableListOf<ChartLineDataSet>()
        dataList.add(dataSet)
        data = LineData(dataList)

        xAxis.run {
            setDrawAxisLine(false)
            axisMinimum = -0.5F
            // For 5 entries the axis runs from -0.5 to 4.5, so the first and last points are not
            // drawn on the chart's edges.
            axisMaximum = entries.size - 1 + 0.5F
        }

        // Posting runs the viewport set-up on a later pass of the UI loop, after the new data is
        // in place.
        post { initChart(this) }
    }

    companion object {
        /** The posted viewport set-up (TaskRunner case 18 runs it as the posted task). */
        @JvmStatic
        fun initChart(chart: AppLineChart) = with(chart) {
            setVisibleXRangeMaximum(4F)
            // Equal limits fix the window at exactly 4 x units, so longer series must be scrolled.
            setVisibleXRangeMinimum(4F)
            // Start the viewport at the padded axis minimum
            moveViewToX(-0.5F)
            notifyDataSetChanged()
            invalidate()
            refreshChart()
        }
    }
}
