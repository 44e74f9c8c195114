package jaltetix

import android.view.View

/** A data-binding row that handles its own views' clicks (the location search's rows); [sourceId] names the view. */
interface BindingCallbacks {
    fun onItemClick(sourceId: Int)
}

/**
 * The click callback the search rows' bindings give their views (the generated binding callback): a
 * click reports [sourceId] to the binding. The rows pass [kind] 1, a [BindingCallbacks] binding.
 */
class ClickListener(private val callbacks: Any, private val sourceId: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (callbacks as BindingCallbacks).onItemClick(sourceId)
    }
}
