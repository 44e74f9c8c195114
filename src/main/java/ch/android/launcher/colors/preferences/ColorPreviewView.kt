package ch.android.launcher.colors.preferences

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import jaltetix.ColorScheme2

/** A preset tile of the colour picker: filled with its resolver's colour, which it names in hex. */
class ColorPreviewView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setColorResolver(resolver: ColorScheme2) {
        val color = resolver.resolveColor()
        setBackgroundColor(color)
        text = String.format("#%06X", color and 0xFFFFFF)
        setTextColor(if (ColorUtils.calculateLuminance(ColorUtils.setAlphaComponent(color, 255)) > 0.5) Color.BLACK else Color.WHITE)
    }
}
