package jaltetix

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row of the alert list (`AlertListAdapter`): its binding and the tap listener. */
class AlertViewHolder(val binding: ItemAlertBinding, val listener: (AlertUiModel) -> Unit) :
    RecyclerView.ViewHolder(binding.root)

/** Alerts are the same row when their ids match. */
class AlertDiffCallback : DiffUtil.ItemCallback<AlertUiModel>() {
    override fun areItemsTheSame(oldItem: AlertUiModel, newItem: AlertUiModel) = oldItem.alertId == newItem.alertId

    override fun areContentsTheSame(oldItem: AlertUiModel, newItem: AlertUiModel) = oldItem == newItem
}
