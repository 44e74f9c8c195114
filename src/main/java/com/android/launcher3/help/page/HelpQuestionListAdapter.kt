/*
 * Displays the title of each HelpQuestionsModel as a RecyclerView row. On a row tap, it looks up
 * that question's answers by id and hands them to the OnHelpItemClick listener. Rows are bound by
 * position, while the click handler reads bindingAdapterPosition at tap time, so it follows the
 * row's current place in the adapter.
 */
package com.android.launcher3.help.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemHelpSupportListBinding
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.HelpQuestionsModel
import com.android.launcher3.help.page.models.Model

class HelpQuestionListAdapter(
    private val questionList: List<HelpQuestionsModel>,
    private val onHelpItemClick: OnHelpItemClick,
    private val context: Context,
) :
    RecyclerView.Adapter<HelpQuestionListAdapter.HelpItemViewHolder>() {

    override fun onBindViewHolder(holder: HelpItemViewHolder, position: Int) {
        holder.tvTitle.text = questionList.get(position).title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHelpSupportListBinding.inflate(inflater, parent, false)
        return HelpItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    inner class HelpItemViewHolder(binding: ItemHelpSupportListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvTitle: AppCompatTextView = binding.tvTitle
        init {
            // The listener is set once per view holder, not per bind, so the same handler serves
            // every question the holder later shows.
            binding.root.setOnClickListener { onHelpItemClicked(this@HelpQuestionListAdapter, it) }
        }

        /** The row's click (also ActionClickListener 14). */
        fun onHelpItemClicked(adapter: HelpQuestionListAdapter, view: View) = with(adapter) {
                // The answer map is fetched through the application context on every tap and keyed
                // by question id. A question with no entry in it produces no callback at all.
                val answers = HelpAnswers.getAnswersMap(context.applicationContext)
                    .get(questionList.get(bindingAdapterPosition).id)

                if (answers != null) {
                    onHelpItemClick.onHelpItemClick(
                        bindingAdapterPosition,
                        answers,
                        questionList.get(bindingAdapterPosition).title,
                        questionList.get(bindingAdapterPosition).id
                    )
                }
        }
    }

    /**
     * Implemented by HelpActivity, which receives the position, the answers, the title and the id
     * of the tapped question.
     */
    interface OnHelpItemClick {
        fun onHelpItemClick(
            mPos: Int,
            answerList: List<Model>,
            questionTitle: String,
            questionId: String
        )
    }
}
