/*
 * Binds a RecyclerView of NPS answer cells in a portrait, horizontal layout, using the fixed
 * portraitHorizontalAnswers options. Each cell is a square of itemSize pixels. Selection state and
 * backgrounds come from the base NpsAnswerAdapter.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NpsPortraitAnswersAdapter(
    colorScheme: MicroColorScheme,
    val itemSize: Int,
) : NpsAnswerAdapter(colorScheme) {

    val answerOptions = TalsanoNpsAnswerOption.portraitHorizontalAnswers

    override fun getOptions() = answerOptions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_nps_portrait_horizontal, parent, false)
        return NpsPortraitAnswerViewHolder(this, view, colorScheme, itemSize)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder being created by onCreateViewHolder above.
        val viewHolder = holder as NpsPortraitAnswerViewHolder
        val option = answerOptions[position]
        // The callback is captured at bind time, so a callback assigned later takes effect only
        // after the cell is rebound.
        val answerCallback = this.callback
        val answerView = viewHolder.answerView
        // Answer cells are square.
        val layoutParams = answerView.layoutParams
        layoutParams.width = viewHolder.itemSize
        layoutParams.height = viewHolder.itemSize
        answerView.layoutParams = layoutParams
        answerView.text = option.value.toString()
        val adapter = viewHolder.adapter
        // Selection is compared by identity, so the selected answer must be the same instance as
        // the list option.
        val isSelected = adapter.selectedAnswer === option
        answerView.background = adapter.createBackground(viewHolder.itemView.context, isSelected)
        // The selection is recorded before the callback runs, so the callback sees the new
        // selectedAnswer.
        answerView.setOnClickListener { adapter.selectAnswer(option); answerCallback?.invoke(option) }
    }
}
