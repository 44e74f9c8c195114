package jaltetix

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row of the alert list (`AlertListAdapter`): its binding and the tap listener. */
class HourlyViewHolder(val binding: ItemAlertBinding, val listener: (AlertUiModel) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** The view type of its rows (ClickActionListener reads it). */
        @JvmField val viewType = 0
    }
}

/** Alerts are the same row when their ids match. */
class AlertDiffCallback : DiffUtil.ItemCallback<AlertUiModel>() {
    override fun areItemsTheSame(oldItem: AlertUiModel, newItem: AlertUiModel) = oldItem.alertId == newItem.alertId

    override fun areContentsTheSame(oldItem: AlertUiModel, newItem: AlertUiModel) = oldItem == newItem
}
