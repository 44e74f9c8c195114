package jaltetix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem

/** A row of the hourly list (`HourlyAdapter`): ad, title or forecast holders bind their item. */
abstract class HourlyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(baseHourlyItem: BaseHourlyItem)

    companion object {
        /** The view type of its rows (ClickActionListener reads it). */
        @JvmField val viewType = 0
    }
}
