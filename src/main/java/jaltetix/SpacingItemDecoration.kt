package jaltetix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpacing] below and [horizontalSpacing] beside each row, and [edgeSpacing] before the
 * first row and after the last; a negative value adds none.
 */
class SpacingItemDecoration @JvmOverloads constructor(private val verticalSpacing: Int, private val horizontalSpacing: Int, private val edgeSpacing: Int = -1) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (verticalSpacing >= 0) outRect.bottom = verticalSpacing
        if (horizontalSpacing >= 0) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
        if (edgeSpacing >= 0) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) outRect.left = edgeSpacing
            if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = edgeSpacing
        }
    }
}
