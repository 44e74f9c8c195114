/*
 * Passes window insets to every child. setInsets copies them into insetRect and forwards them to
 * the current children, and onViewAdded hands insetRect to each child added later. Every child
 * must implement Insettable, otherwise the cast throws ClassCastException.
 */
package jaltetix

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.launcher3.Insettable

abstract class InsettableFrameLayout2 @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : BaseContainerLayout(context, attrs, defStyle), Insettable {

    val insetRect = Rect()

    final override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as Insettable).setInsets(insetRect)
    }

    /**
     * A copy is kept for later children; every current child is updated here.
     */
    override fun setInsets(insets: Rect) {
        insetRect.set(insets)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            (child as Insettable).setInsets(insets)
        }
    }
}
