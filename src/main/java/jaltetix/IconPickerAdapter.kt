/*
 * Feeds a RecyclerView from activity.p(), and each entry's type picks the row: IconItem entries
 * become icon rows, CategoryItem entries become title rows, and anything else gets a loading row.
 * getItemCount, getItemViewType and onBindViewHolder all index activity.p() at the same position,
 * so its contents must stay in step with what the adapter was last notified of.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.iconpack.IconPickerActivity
import ch.android.launcher.views.FadingImageView
import com.android.launcher3.R

class IconPickerAdapter(val activity: IconPickerActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These are view-type codes, and any other entry makes getItemViewType return 0, which
     * onCreateViewHolder sends to the loading layout.
     */
    val ITEM = 1
    val CATEGORY = 2

    override fun getItemCount(): Int {
        return activity.p().size
    }

    override fun getItemViewType(position: Int): Int {
        return when (activity.p()[position]) {
            is IconItem -> ITEM
            is CategoryItem -> CATEGORY
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> {
                val view = inflater.inflate(R.layout.icon_item, parent, false)
                IconItemViewHolder(this, view)
            }
            CATEGORY -> {
                val view = inflater.inflate(R.layout.icon_category, parent, false)
                CategoryViewHolder(this, view)
            }
            else -> {
                val view = inflater.inflate(R.layout.adapter_loading, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconItemViewHolder -> {
                // The cast holds because IconItemViewHolder is only created for ITEM, and
                // getItemViewType returns ITEM only for IconItem entries.
                val icon = activity.p()[position] as IconItem
                (holder.itemView as FadingImageView).image = null
                // Unlinks the item this holder showed before, so a recycled holder is not
                // referenced by two items at once; the new item is then linked both ways.
                holder.item?.viewHolder = null
                holder.item = icon
                icon.viewHolder = holder
                // The icon load is deferred (posted to the main thread) rather than done inline in
                // the bind.
                runOnMainThread { icon.loadNormalIcon() }
            }
            is CategoryViewHolder -> {
                val title = activity.p()[position] as CategoryItem
                // titleView is null when the inflated layout has no android.R.id.title view, and
                // then the row stays blank.
                holder.titleView?.setText(title.title)
            }
        }
    }

    /** A section title row. */
    class CategoryViewHolder(val adapter: IconPickerAdapter, view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView? = view.findViewById(android.R.id.title)
    }
}
