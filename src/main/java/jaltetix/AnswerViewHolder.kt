package jaltetix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** A row of the vertical shape list: the shape ([backgroundView]) and the answer's label. */
class AnswerViewHolder(@JvmField val adapter: MicroAnswerAdapter, view: View, colorScheme: MicroColorScheme) : RecyclerView.ViewHolder(view) {
    @JvmField val labelView: TextView = view.findViewById<TextView>(R.id.item_micro_shape_label).apply { setTextColor(colorScheme.answer) }
    @JvmField val backgroundView: View = view.findViewById(R.id.item_micro_shape_icon)
}
