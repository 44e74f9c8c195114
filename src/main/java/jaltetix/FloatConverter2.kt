/*
 * Draws a glow button's background as a rounded glow layer beneath a smaller rounded fill.
 */
package jaltetix

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

object FloatConverter2 {
    /** GlowButton's background: a rounded fill inside a ring of glowColor glowSize wide, with room for restGlowSize. */
    @JvmStatic
    fun createGlowBackground(view: View, fillColor: Int, glowColor: Int, cornerRadius: Int, restGlowSize: Int, glowSize: Int): Drawable {
        val room = maxOf(restGlowSize, glowSize)
        val glow = GradientDrawable().apply { setColor(glowColor); this.cornerRadius = (cornerRadius + glowSize).toFloat() }
        val fill = GradientDrawable().apply { setColor(fillColor); this.cornerRadius = cornerRadius.toFloat() }
        return LayerDrawable(arrayOf(glow, fill)).apply {
            // Insets are in pixels. With restGlowSize 8, glowSize 4 and cornerRadius 12, room is
            // 8: the glow is inset 4 with radius 16 and the fill is inset 8 with radius 12, which
            // leaves a 4-pixel ring with concentric corners.
            val edge = room - glowSize
            setLayerInset(0, edge, edge, edge, edge)
            setLayerInset(1, room, room, room, room)
        }
    }
}
