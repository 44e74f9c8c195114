/*
 * Keeps seven seek bars, their value labels and a grid preview in step. Counts are stored as
 * offsets from GridOptionsProvider.gridRange's first value, and paddings are stored in twentieths.
 * binding must be assigned before any other member runs. A customizer set after setInitialValues
 * only shapes the preview from the next update onward.
 */
package jaltetix

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import ch.android.launcher.settings.ui.preview.GridOptionsProvider
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.databinding.CustomGridViewBinding

/**
 * The desktop grid editor of DesktopGridSizeFragment, written from it: a seek bar each for rows,
 * columns, dock icons and the four workspace padding scales, and a preview of the grid they give.
 */
class CustomGridView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Reading this before the owner assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomGridViewBinding
    private var gridCustomizer: InvariantDeviceProfile.GridCustomizer? = null
    /**
     * A count bar at progress 0 stands for range.first.
     */
    private val range = GridOptionsProvider.gridRange

    /**
     * These are getters rather than fields, so the lists are built only when read, after binding
     * is set.
     */
    private val countBars get() = listOf(binding.heightSeekbar, binding.widthSeekbar, binding.numHotseatSeekbar)
    private val paddingBars get() = listOf(binding.workspacePaddingLeftSeekbar, binding.workspacePaddingTopSeekbar,
        binding.workspacePaddingRightSeekbar, binding.workspacePaddingBottomSeekbar)

    /** The values the bars show; a padding bar moves in steps of 0.05 from 0 to 2. */
    val currentValues: WorkspaceValues
        get() {
            // Example: progress 25 gives 25 / 20 = 1.25.
            val (left, top, right, bottom) = paddingBars.map { it.progress / PADDING_STEPS }
            // Counts are restored by adding range.first; if range.first were 3, progress 2 would
            // show 5.
            return WorkspaceValues(binding.heightSeekbar.progress + range.first, binding.widthSeekbar.progress + range.first,
                RectF(left, top, right, bottom), binding.numHotseatSeekbar.progress + range.first)
        }

    fun setGridCustomizer(customizer: InvariantDeviceProfile.GridCustomizer) {
        gridCustomizer = customizer
    }

    fun setInitialValues(values: WorkspaceValues) {
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = update()
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        }
        // max is the width of the range, so the end of a count bar maps to range.last.
        countBars.forEach { it.max = range.last - range.first; it.setOnSeekBarChangeListener(listener) }
        // 2 * 20 = 40 steps, so full travel is a scale of 2.0 in steps of 0.05.
        paddingBars.forEach { it.max = 2 * PADDING_STEPS.toInt(); it.setOnSeekBarChangeListener(listener) }
        setValues(values)
    }

    fun setValues(values: WorkspaceValues) {
        // A value outside the range gives a progress that the bar clamps to 0 or to max.
        binding.heightSeekbar.progress = values.height - range.first
        binding.widthSeekbar.progress = values.width - range.first
        binding.numHotseatSeekbar.progress = values.numHotseat - range.first
        val scale = values.workspacePaddingScale
        // Math.round snaps to the nearest 0.05; for example, 1.23 * 20 = 24.6 rounds to 25, which
        // shows back as 1.25.
        listOf(scale.left, scale.top, scale.right, scale.bottom).zip(paddingBars) { value, bar -> bar.progress = Math.round(value * PADDING_STEPS) }
        // Each progress change above already fired update through the listeners, but a progress
        // equal to its old value fires none. This call covers that case.
        update()
    }

    /** Shows each bar's value and redraws the preview with the grid the customizer makes of them. */
    private fun update() {
        val values = currentValues
        binding.heightValue.text = values.height.toString()
        binding.widthValue.text = values.width.toString()
        binding.numHotseatValue.text = values.numHotseat.toString()
        val scale = values.workspacePaddingScale
        listOf(binding.workspacePaddingLeftValue, binding.workspacePaddingTopValue, binding.workspacePaddingRightValue,
            binding.workspacePaddingBottomValue).zip(listOf(scale.left, scale.top, scale.right, scale.bottom)) { view, value ->
            view.text = String.format("%.2f", value)
        }
        // The customizer may change these overrides in place, so the preview reads rows, columns
        // and dock icons back from grid, not from values.
        val grid = InvariantDeviceProfile.GridOverrides(values.height, values.width, values.numHotseat)
        gridCustomizer?.customizeGrid(grid)
        binding.gridPreview.setImageBitmap(GridPrefs.getInstance(context)
            .renderPreview(CustomGridOption(grid.numRows, grid.numColumns, grid.numHotseatIcons)))
    }

    companion object {
        /**
         * Steps per unit of padding scale.
         */
        private const val PADDING_STEPS = 20f
    }
}
