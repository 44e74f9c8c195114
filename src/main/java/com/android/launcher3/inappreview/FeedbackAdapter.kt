/*
 * Shows HelpQuestionsModel titles as tappable rows and passes each tap to onItemClick with the
 * row's position. The adapter tracks a single selected position. A row is drawn as selected only
 * when it is at that position and its id, compared in lowercase, is "others".
 * updateHelpSupportModelList replaces the whole list and rebinds every row.
 */
package com.android.launcher3.inappreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ViewAvailableFeedbackBinding
import com.android.launcher3.help.page.models.HelpQuestionsModel

class FeedbackAdapter(val onItemClick: (HelpQuestionsModel, Int) -> Unit) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {
    /**
     * -1 means no row has been tapped yet.
     */
    private var selectedItemPosition = -1
    private val helpSupportModelList = mutableListOf<HelpQuestionsModel>()

    inner class FeedbackViewHolder(private val binding: ViewAvailableFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun updateView(helpSupportModel: HelpQuestionsModel) {
            binding.title.text = helpSupportModel.title
            binding.root.isSelected = (selectedItemPosition == bindingAdapterPosition) && helpSupportModel.id.lowercase() == "others"
            binding.root.setOnClickListener { handleItemClick(this@FeedbackAdapter, helpSupportModel, it) }
        }

        /** The row's click (also ClickHandler2 case 8). */
        fun handleItemClick(adapter: FeedbackAdapter, helpSupportModel: HelpQuestionsModel, view: View) { with(adapter) {
                // The callback runs on every tap, including a repeat tap on the already selected
                // row, before the early return.
                onItemClick.invoke(helpSupportModel, bindingAdapterPosition)
                if (selectedItemPosition == bindingAdapterPosition) return
                val previousItemPosition = selectedItemPosition
                selectedItemPosition = bindingAdapterPosition
                binding.root.isSelected = (selectedItemPosition == bindingAdapterPosition) && helpSupportModel.id.lowercase() == "others"
                // Only the previously selected row is redrawn so it can lose its highlight; the
                // tapped row's state was already set directly above.
                notifyItemChanged(previousItemPosition)
        } }
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.updateView(helpSupportModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(ViewAvailableFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return helpSupportModelList.size
    }

    fun updateHelpSupportModelList(helpSupportModelList: List<HelpQuestionsModel>) {
        this.helpSupportModelList.clear()
        this.helpSupportModelList.addAll(helpSupportModelList)
        // selectedItemPosition is not reset here, so after a new list arrives the stored index may
        // refer to a different item.
        notifyDataSetChanged()
    }

}
