/*
 * Checks two inflation paths under Robolectric with native graphics. A help question row is
 * created and bound through HelpQuestionListAdapter, and its view is checked for an attached
 * ItemHelpSupportListBinding and the question title. A temperature chart layout is inflated
 * directly through DataBindingUtil and given three entries. It is then laid out 720 pixels wide
 * and drawn into a bitmap, so the rendered line can be found by pixel colour. The theme is set on
 * the application once, when the test instance is built, before any view is inflated.
 */
package com.android.launcher3.help.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemHelpSupportListBinding
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.help.page.models.Model
import jaltetix.ChartEntry
import jaltetix.ViewTemperatureChartBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The root data-binding mapper hands each layout to its module's mapper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataBindingMapperTest {
    /**
     * The theme goes on the application context itself, so every view built from this context
     * below inherits it.
     */
    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(R.style.Theme_AppCompat_Light) }

    @Test
    fun helpRowAndTemperatureChartInflateThroughTheirMappers() {
        val question = HelpQuestionsModel().apply { id = "Q2"; title = "How do I reset my default home screen?" }
        // The click listener does nothing; only creation and binding are checked.
        val adapter = HelpQuestionListAdapter(listOf(question), object : HelpQuestionListAdapter.OnHelpItemClick {
            override fun onHelpItemClick(mPos: Int, answerList: List<Model>, questionTitle: String, questionId: String) {}
        }, context)
        val list = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        assertTrue(DataBindingUtil.getBinding<ItemHelpSupportListBinding>(holder.itemView) != null)
        assertEquals(question.title, holder.tvTitle.text.toString())

        val chart = DataBindingUtil.inflate<ViewTemperatureChartBinding>(LayoutInflater.from(context), R.layout.view_temperature_chart, FrameLayout(context), false)
        chart.lineChart.setChartData(listOf(ChartEntry(0f, 18f, "09:00"), ChartEntry(1f, 21f, "10:00"), ChartEntry(2f, 23f, "11:00")))
        // Drains posted main-looper work so any chart update queued by setChartData has run before
        // the entry count is read.
        ShadowLooper.idleMainLooper()
        assertEquals(3, chart.lineChart.getLineData()!!.dataSets[0].entries.size)
        val root = chart.root
        // Width is fixed at 720 and height is unspecified, so measuredHeight is what the layout
        // asks for; the bitmap below uses that same height.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, 720, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(720, root.measuredHeight, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Scans the pixels column by column and passes on the first one equal to the expected ARGB
        // value, so any drawn part of the line is enough.
        assertTrue((0 until 720).any { x -> (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) == 0xFFFF710B.toInt() } })
    }
}
