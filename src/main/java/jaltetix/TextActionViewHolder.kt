package jaltetix

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.CellTextActionBinding

/** The row of a [TextAction]; its buttons report to [listener]. */
class TextActionViewHolder(@JvmField val binding: CellTextActionBinding, @JvmField val darkTheme: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var listener: TextActionListener? = null
}

/** Click of one button of a text action row: 0 share, 1 copy, 2 edit, else open the address. */
class TextActionClickListener(
    private val holder: TextActionViewHolder,
    private val textAction: TextAction,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = holder.listener ?: return
        when (kind) {
            0 -> listener.onShareClick(textAction)
            1 -> listener.onCopyClick(textAction)
            2 -> listener.onEditClick(textAction)
            else -> listener.onUrlClick(textAction)
        }
    }
}

object TextActionDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
