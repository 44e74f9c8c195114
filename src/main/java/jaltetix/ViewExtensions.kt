package jaltetix

import android.view.View
import android.view.inputmethod.InputMethodManager

/** The view extensions the screens import from jaltetix (their Java facade is ViewVisibilityUtil). */
fun View.hideView() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.showView() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** The same extensions called as statics (the older search screen calls them so). */
object ViewExtensions {
    @JvmStatic fun hide(view: View) = view.hideView()
    @JvmStatic fun show(view: View) = view.showView()
    @JvmStatic fun hideKeyBoard(view: View) = view.hideKeyboard()
}
