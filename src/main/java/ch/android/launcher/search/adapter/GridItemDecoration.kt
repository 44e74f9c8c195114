/*
 * Leaves the other offsets alone and sets only a top gap, whose pixel size is resolved once when
 * the decoration is built.
 */
package ch.android.launcher.search.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts the dimension [spacingRes] above every cell of a grid. */
class GridItemDecoration(context: Context, spacingRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Read once here, rounded to whole pixels, so getItemOffsets does no resource lookup per cell.
     */
    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
    }
}
