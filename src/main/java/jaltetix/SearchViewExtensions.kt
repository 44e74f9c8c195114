package jaltetix

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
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
