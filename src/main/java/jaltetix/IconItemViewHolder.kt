/*
 * Binds one icon row in the picker: construction applies side margins and click listeners from the
 * adapter's activity, and a tap returns the chosen icon by setting that activity's result and
 * finishing it.
 */
package jaltetix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.iconpack.IconPickerActivity

/** Holder for attaching the [IconItem] data with the item view. */
class IconItemViewHolder(
    private val adapter: IconPickerAdapter,
    view: View
) : RecyclerView.ViewHolder(view), View.OnClickListener, ItemClickListener {

    // Null until the first bind: the adapter reads it before setting it.
    var item: IconItem? = null
    @JvmField
    var title: String = "Unknown"

    init {
        view.setOnClickListener(this)
        // The cast requires the item view to already carry MarginLayoutParams when the holder is
        // created.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = adapter.activity.itemMargin
        params.rightMargin = adapter.activity.itemMargin

        if (adapter.activity.longClickEnabled) {
            view.setOnLongClickListener(
                    LongClickHandler(0, adapter.activity, this))
        }
    }

    override fun onClick(v: View) {
        // The tapped icon is read from the activity's list at the holder's position, not from the
        // item field.
        val p = adapter.activity.items[bindingAdapterPosition] as IconItem
        val entry =  p.icon.details
        val resultIntent = Intent().putExtra("entry", entry.toString())
        adapter.activity.setResult(Activity.RESULT_OK, resultIntent)
        adapter.activity.finish()
    }

}
