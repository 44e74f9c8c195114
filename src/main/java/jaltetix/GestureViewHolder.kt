package jaltetix

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** A row of the gesture list: the handler's name, checked when it is the current one; a tap hands the handler to the list's callback. */
class GestureViewHolder(adapter: GestureAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val itemText: CheckedTextView = itemView.findViewById(android.R.id.text1)

    init {
        @Suppress("UNCHECKED_CAST")
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) (adapter.callback as (Any?) -> Unit)(adapter.availableHandlers[position])
        }
    }
}
