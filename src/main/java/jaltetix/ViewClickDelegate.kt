package jaltetix

import android.view.View

/** A view's click target (written from ClickHandler3 case 27). */
fun interface ViewClickDelegate {
    fun onViewClicked(view: View)
}
