/*
 * Builds a color picker: a preview, one slider row per channel of the given color mode, and an
 * optional hex text field. The constructor reads the theme's floating background, creates the
 * channel views, and paints everything once through updateColors before attaching listeners and
 * hex input filters. After that, updateColors repaints the preview, buttons, sliders and hex field
 * from currentColor and passes a Palette swatch to onPaletteChanged. While fromHex is true,
 * updateColors leaves the hex text as it is.
 */
package jaltetix

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.android.launcher3.R

class ColorPickerView(
    currentColor: Int,
    val colorMode: ColorMode,
    context: Context,
) : FrameLayout(context) {
    private val floatingBackgroundColor: Int
    var currentColor: Int = currentColor
        internal set
    private val channelViews: List<ChannelView>
    private val hexView: EditText?
    var fromHex: Boolean = false
    var onPaletteChanged: SwatchTintAction? = null

    init {
        // Reads colorBackgroundFloating from the theme, falling back to 0 if it is missing; the
        // TypedArray must be recycled once the value is read.
        val outValue = context.obtainStyledAttributes(intArrayOf(R.attr.colorBackgroundFloating))
        floatingBackgroundColor = outValue.getColor(0, 0)
        outValue.recycle()

        inflate(context, com.android.launcher3.R.layout.chroma_view, this)
        clipToPadding = false
        // The channel views must exist before updateColors runs, because it tints their seek bars
        // and text fields.
        channelViews = colorMode.channels.map { ChannelView(it, currentColor, getContext()) }
        hexView = findViewById(com.android.launcher3.R.id.hex_view)
        // This runs before the hex watcher is attached, so setting the first hex text does not
        // trigger it; onPaletteChanged is still null here, so no swatch is reported yet.
        updateColors()
        val onChanged = ChannelListener(this, 29)
        val channelContainer: ViewGroup = findViewById(com.android.launcher3.R.id.channel_container)
        channelViews.forEach {
            channelContainer.addView(it)
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin =
                resources.getDimensionPixelSize(com.android.launcher3.R.dimen.channel_view_margin_top)
            layoutParams.bottomMargin =
                resources.getDimensionPixelSize(com.android.launcher3.R.dimen.channel_view_margin_bottom)
            it.listener = onChanged
        }
        if (colorMode === ColorMode.ARGB) {
            hexView?.layoutParams?.width =
                resources.getDimensionPixelSize(com.android.launcher3.R.dimen.hex_view_width_argb)
        }
        hexView?.let { view ->
            view.filters = arrayOf(
                InputFilter.LengthFilter(colorMode.hexLength + 1), InputFilter.AllCaps(), HexInputFilter.INSTANCE
            )
        }
        hexView?.addTextChangedListener(HexTextWatcher(this, 3))
    }

    fun updateColors() {
        findViewById<View>(com.android.launcher3.R.id.color_view).setBackgroundColor(currentColor)
        val buttonBar: View = findViewById(com.android.launcher3.R.id.button_bar)
        // A translucent color is composited over the floating background first, so contrast is
        // judged against what is actually drawn; the adjusted color is then used for both button
        // labels.
        val color = ColorUtils.compositeColors(currentColor, floatingBackgroundColor)
        val minContrast = ensureMinContrast(color, floatingBackgroundColor)
        buttonBar.findViewById<Button>(com.android.launcher3.R.id.positive_button).setTextColor(minContrast)
        buttonBar.findViewById<Button>(com.android.launcher3.R.id.negative_button).setTextColor(minContrast)
        channelViews.forEach {
            // Each channel's mapper gives the color that tints its slider and text field, adjusted
            // for contrast the same way as the buttons.
            val value = it.channel.mapper(currentColor)
            val valueOf = ColorStateList.valueOf(
                ensureMinContrast(
                    ColorUtils.compositeColors(value, floatingBackgroundColor),
                    floatingBackgroundColor
                )
            )
            val seekBar = it.findViewById<SeekBar>(com.android.launcher3.R.id.seekbar)
            seekBar.thumbTintList = valueOf
            seekBar.progressTintList = valueOf
            seekBar.progressBackgroundTintList = valueOf
            val editText = it.findViewById<EditText>(com.android.launcher3.R.id.progress_text)
            editText.highlightColor = currentColor
            editText.backgroundTintList = valueOf
        }
        // The swatch is built from the color composited over white with a population of 1; its
        // title and body text colors style the hex field.
        val swatch = Palette.Swatch(ColorUtils.compositeColors(currentColor, Color.WHITE), 1)
        hexView?.let {
            // When the edit came from the hex field itself, rewriting it here would replace what
            // the user is typing.
            if (!fromHex) {
                it.setText(
                    "#${colorMode.toHex(colorMode.evaluateColor(colorMode.channels))}".toEditable()
                )
            }
            it.setTextColor(swatch.bodyTextColor)
            it.setHighlightColor(swatch.titleTextColor)
            it.backgroundTintList = ColorStateList.valueOf(swatch.titleTextColor)
        }
        onPaletteChanged?.invoke(swatch)
    }

    companion object {
        const val DEFAULT_COLOR = 0
        val DEFAULT_CHANNEL: ColorMode = ColorMode.ARGB
    }
}
