/*
 * Reuses MicroIconAdapter's items, selection, listener and getIcon. Each cell is a plain View of
 * itemSize by itemSize whose background is the icon. A tap sets the selection, rebinds every cell
 * so the fill follows it, and then tells the listener.
 */
package jaltetix

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** One row of shapes of [itemSize] px; every shape up to the selected one is drawn filled. */
class MicroIconRowAdapter(
    answers: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme?,
    shape: String?,
    private val itemSize: Int,
) : MicroIconAdapter(answers, colorScheme, shape) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(itemSize, itemSize) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = items[position] as QuestionPointAnswer
        // Filled when its index is at most the selection's: with five items and the third chosen,
        // indices 0 to 2 fill. A selection not in items gives index -1, so no cell fills.
        holder.itemView.background = getIcon(holder.itemView.context, items.indexOf(answer) <= items.indexOf(selectedAnswer))
        holder.itemView.contentDescription = answer.possibleAnswer
        holder.itemView.setOnClickListener {
            selectedAnswer = answer
            notifyDataSetChanged()
            listener?.onShapeItemClicked(answer)
        }
    }
}
