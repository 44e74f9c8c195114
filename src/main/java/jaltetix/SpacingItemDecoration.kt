package jaltetix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [verticalSpacing] below and [horizontalSpacing] beside each row; a negative value adds none. */
class SpacingItemDecoration(private val verticalSpacing: Int, private val horizontalSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (verticalSpacing >= 0) outRect.bottom = verticalSpacing
        if (horizontalSpacing >= 0) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
    }
}
