package jaltetix

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** How the NPS answers are laid out: one row, a vertical list, or a two-row grid on a narrow screen. */
enum class AnswerOrientation { Horizontal, Vertical, PortraitHorizontal }

/** The NPS answers 0..10 in one row; a tap selects one and tells the callback. */
class NpsHorizontalAnswersAdapter(colorScheme: MicroColorScheme) : NpsAnswerAdapter(colorScheme) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_micro_nps_portrait_horizontal, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position] as TalsanoNpsAnswerOption
        val answerView = holder.itemView.findViewById<TextView>(R.id.item_micro_nps_answer)
        answerView.text = option.value.toString()
        answerView.setTextColor(colorScheme.answer)
        answerView.background = createBackground(holder.itemView.context, selectedAnswer === option)
        answerView.setOnClickListener { selectAnswer(option); callback?.invoke(option) }
    }
}

/** A cell of the portrait NPS grid, sized [itemSize] by its adapter. */
class NpsPortraitAnswerViewHolder(val adapter: NpsPortraitAnswersAdapter, view: View, colorScheme: MicroColorScheme, val itemSize: Int) :
    RecyclerView.ViewHolder(view) {
    val answerView: TextView = view.findViewById<TextView>(R.id.item_micro_nps_answer).apply { setTextColor(colorScheme.answer) }
}

/** Spacing of the portrait NPS grid: [spacing] between cells, the first column moved by [startOffset]. */
class NpsItemSpacingDecoration(val itemSize: Int, val spacing: Int, val startOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position < 2) startOffset else spacing / 2
        outRect.right = spacing / 2
        outRect.bottom = spacing / 2
        outRect.top = spacing / 2
    }
}
