/*
 * Inflates one row per answer, with its label in the scheme's answer colour. The adapter itself
 * keeps the single chosen answer, so a tap replaces it, redraws every row to move the selected
 * state, then calls the host if setHost gave one.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** Single-choice answers list: one row per answer; a tap selects it and tells the host. */
class AnswerAdapter(
    val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedAnswer: QuestionPointAnswer? = null
    private var host: QuestionView? = null

    fun setHost(host: QuestionView?) {
        this.host = host
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_micro_csat, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position]
        holder.itemView.findViewById<TextView>(R.id.item_micro_csat_label).apply {
            text = answer.possibleAnswer
            setTextColor(colorScheme.answer)
        }
        // A row shows as selected when its answer equals selectedAnswer; while that is null, no
        // row is selected.
        holder.itemView.isSelected = answer == selectedAnswer
        holder.itemView.setOnClickListener {
            selectedAnswer = answer
            // The whole list is rebound because the previously selected row's position is not
            // kept.
            notifyDataSetChanged()
            host?.onAnswerSelected()
        }
    }

    override fun getItemCount() = answers.size
}
