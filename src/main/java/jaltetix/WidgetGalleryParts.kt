package jaltetix

import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.android.radarhome.presentation.models.WidgetItem

// The radar home's widget gallery (WidgetsFragment, WidgetListAdapter): the parts its callers name.

/** Rows are the same widget when their provider is; their contents when the whole item is equal. */
class WidgetItemDiffCallback : DiffUtil.ItemCallback<WidgetItem>() {
    override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean = oldItem.providerClass == newItem.providerClass

    override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean = oldItem == newItem
}

/**
 * The gallery's observers of its view model: 0 the widget list (shown in the adapter), 1 the view
 * model's one-off messages (shown as a toast).
 */
class WidgetsFragmentObserver(private val fragment: WidgetsFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val adapter = fragment.binding.recyclerView.adapter as? WidgetListAdapter
                adapter?.submitList((input as? List<*>)?.filterIsInstance<WidgetItem>())
            }
            else -> if (input is String && input.isNotEmpty()) {
                Toast.makeText(fragment.requireContext(), input, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
