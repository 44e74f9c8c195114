package jaltetix

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A touch on (or outside) the chooser hint overlay dismisses it. */
class ChooserTouchListener(private val controller: HomeChooserController) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        controller.dismissChooser()
        return false
    }
}
