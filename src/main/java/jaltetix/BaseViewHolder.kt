package jaltetix

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the search lists. [RecyclerEdgeEffect] springs each row back through [rotation]
 * and [translationY] after an overscroll.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rotation = SpringAnimation(view, DynamicAnimation.ROTATION, 0f)
    val translationY = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, 0f)

    /** Shows [item] (the icon-pack list's rows); rows with nothing to show keep this. */
    open fun bind(item: ValueProvider2) {}
}
