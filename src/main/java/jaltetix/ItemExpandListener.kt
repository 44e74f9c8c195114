package jaltetix

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Called with a matrix row's position when the row expands, declared nowhere: written from its one
 * caller (MatrixQuestionFragment): scrolls the expanded row (after the header item) to the top of the list.
 */
class ItemExpandListener(private val fragment: Fragment, private val layoutManager: LinearLayoutManager) : ValueMapper {
    override fun invoke(input: Any?): Any? {
        if (fragment.isAdded) layoutManager.scrollToPositionWithOffset(input as Int + 1, 0)
        return null
    }
}
