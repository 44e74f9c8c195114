package jaltetix

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/** Lazy value of the search rows, computed once on first use. */
fun <T> newSafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Shows [view] when it is not already visible. */
fun makeVisible(view: View) {
    if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
}

fun ImageView.setTintColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/** Row text: at most [maxLines] lines, ended with an ellipsis. */
fun TextView.applyTextConfig(maxLines: Int) {
    this.maxLines = maxLines
    ellipsize = TextUtils.TruncateAt.END
}

fun ImageView.tint(color: Int) = setTintColor(color)

fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** A search box: the keyboard's action is "search", the text at most [maxLines] lines. */
fun EditText.mandatorySearch(maxLines: Int) {
    imeOptions = EditorInfo.IME_ACTION_SEARCH
    setRawInputType(InputType.TYPE_CLASS_TEXT)
    this.maxLines = maxLines
}
