/*
 * Shows app icons with labels from a list that submitList replaces as a whole. Each bind sets the
 * icon, the label and a label colour chosen by isDarkTheme. A cell's click goes through
 * ItemHolder.onIconClicked to onAppClick with the holder's position at click time.
 */
package ch.android.launcher.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.R
import com.android.launcher3.databinding.AppIconCellBinding

/** The app icons (matching or recent apps) of the search screen; a tap gives the app to [onAppClick]. */
class SearchAppIconAdapter(
    private val isDarkTheme: Boolean,
    private val onAppClick: (Int, AppIconModel) -> Unit
) : RecyclerView.Adapter<SearchAppIconAdapter.ItemHolder>() {

    private var items: List<AppIconModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AppIconModel>?) {
        // A null list shows as an empty grid.
        items = list.orEmpty()
        // There is no diffing, so every cell is rebound on each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(AppIconCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val app = items[position]
        holder.binding.iconImage.setImageDrawable(app.icon)
        holder.binding.iconLabel.text = app.iconLabel
        // The colour resource is chosen per bind from the theme flag fixed at construction.
        holder.binding.iconLabel.setTextColor(ContextCompat.getColor(holder.itemView.context,
            if (isDarkTheme) R.color.fake_notification_text_color_dark_theme else R.color.fake_notification_text_color_light_theme))
        // The listener is set again on each bind so it captures the app now at this position, not
        // the one the recycled view showed before.
        holder.itemView.setOnClickListener { ItemHolder.onIconClicked(this, holder, app, it) }
    }

    /**
     * bindingAdapterPosition is read at click time, so it is RecyclerView.NO_POSITION (-1) if the
     * cell has left the adapter since it was bound.
     */
    class ItemHolder(val binding: AppIconCellBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The cell's click (also ClickHandler2 case 6): the app and its position go to the adapter's listener. */
            @JvmStatic
            fun onIconClicked(adapter: SearchAppIconAdapter, holder: ItemHolder, app: AppIconModel, view: View) =
                adapter.onAppClick(holder.bindingAdapterPosition, app)
        }
    }
}
