/*
 * Shows each answer as a row inflated from item_micro_csat and marks a row selected when its
 * answer equals selectedAnswer. A tap stores the answer, rebinds every row so the old mark clears,
 * then calls the listener, which can already read the new selectedAnswer.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** CSAT answers list: one row per answer; a tap selects it and tells the listener. */
class MicroCsatAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<MicroCsatViewHolder>() {
    var selectedAnswer: QuestionPointAnswer? = null
        private set
    var listener: QuestionAnswerProvider? = null

    /**
     * Rebinds all rows because the old selected row's position isn't kept, so only a full rebind
     * clears its mark.
     */
    fun selectAnswer(answer: QuestionPointAnswer) {
        selectedAnswer = answer
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MicroCsatViewHolder(
        this, LayoutInflater.from(parent.context).inflate(R.layout.item_micro_csat, parent, false), colorScheme)

    override fun onBindViewHolder(holder: MicroCsatViewHolder, position: Int) {
        val answer = answers[position]
        holder.label.text = answer.possibleAnswer
        // Compares by equals, so every answer equal to the selection is marked; with none
        // selected, no row is.
        holder.itemView.isSelected = answer == selectedAnswer
        holder.itemView.setOnClickListener {
            selectAnswer(answer)
            listener?.onAnswerSelected()
        }
    }

    override fun getItemCount() = answers.size
}
