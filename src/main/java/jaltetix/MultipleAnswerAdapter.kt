/*
 * Rows reuse the item_micro_csat layout and its label, and a row is marked when its answer is in
 * selectedAnswers. A tap only hands the answer to listener; nothing here changes selectedAnswers.
 * So the owner must assign a new list and notify the adapter before the marks change.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** Multiple-choice answers: one row per answer; a tap checks or unchecks it and tells the listener. */
class MultipleAnswerAdapter(
    val answers: List<QuestionPointAnswer?>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<MultipleAnswerAdapter.Holder>() {
    var selectedAnswers: List<QuestionPointAnswer> = emptyList()
    var listener: AnswerChangeListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.item_micro_csat_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_micro_csat, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null answer still takes a row, blanked and unclickable, so a reused holder keeps no
        // earlier answer's text, mark or tap.
        val answer = answers[position] ?: run {
            holder.label.text = null
            holder.itemView.isSelected = false
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.label.text = answer.possibleAnswer
        holder.label.setTextColor(colorScheme.answer)
        // Membership uses equals, so an equal answer object in the list also marks this row.
        holder.itemView.isSelected = answer in selectedAnswers
        holder.itemView.setOnClickListener { listener?.invoke(answer) }
    }

    override fun getItemCount() = answers.size
}
