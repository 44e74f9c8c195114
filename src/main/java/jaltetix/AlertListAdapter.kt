/*
 * Binds paged alert models to data-bound rows. Each row shows its item and reports clicks on its
 * root view to the callback given to the constructor. That callback reaches each holder when the
 * holder is created.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

class AlertListAdapter(val listener: (AlertUiModel) -> Unit) :
    PagingDataAdapter<AlertUiModel, AlertViewHolder>(AlertDiffCallback()) {

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val item = getItem(position) as AlertUiModel
        val binding = holder.binding
        binding.setAlert(item)
        // Captures the item bound at this moment, so a recycled row reports its current item.
        binding.root.setOnClickListener { holder.listener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val binding =
            ItemAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlertViewHolder(binding, listener)
    }
}
