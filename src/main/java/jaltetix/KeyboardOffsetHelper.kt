/*
 * Lines up an anchor view's bottom with its CoordinatorLayout's bottom while the keyboard is
 * visible, by adding the difference between their screen bottoms to the anchor's bottom margin.
 * setKeyboardVisible drives it: going from visible to hidden resets the margin to 0 and clears
 * lastTop. Nothing happens until anchorView and container are set.
 */
package jaltetix

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class KeyboardOffsetHelper {
    var anchorView: View? = null
    var container: CoordinatorLayout? = null
    var lastTop: Int? = null
    var keyboardVisible: Boolean = false
        private set // set through setKeyboardVisible

    fun adjustBottomMargin() {
        val anchor = anchorView ?: return
        val root = container ?: return
        if (!keyboardVisible) return

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        if (lastTop == null || location[1] != lastTop) {
            val buttonBottom = location[1] + (anchorView?.height ?: 0)
            lastTop = location[1]

            val rootLocation = IntArray(2)
            root.getLocationOnScreen(rootLocation)
            val rootBottom = rootLocation[1] + (container?.height ?: 0)

            // E.g. anchor bottom at 1900 and root bottom at 1800 give 100, which is added to the
            // current margin; lastTop skips this work until the anchor's top moves.
            val offset = buttonBottom - rootBottom
            if (offset != 0) {
                (anchorView?.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                    params.bottomMargin += offset
                    anchorView?.layoutParams = params
                }
            }
        }
    }

    fun setKeyboardVisible(value: Boolean) {
        if (keyboardVisible && !value) {
            lastTop = null
            anchorView?.let { anchor ->
                val params = anchor.layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin = 0
                anchor.layoutParams = params
            }
        }
        keyboardVisible = value
        adjustBottomMargin()
    }
}
