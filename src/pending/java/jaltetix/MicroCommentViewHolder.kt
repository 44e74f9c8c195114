/*
 * Shows one answer row of a micro survey question that has a comment field. The constructor styles
 * the card, radio button and input once from the color scheme. bind then sets text, checked state
 * and click handling per answer. The comment input is shown only for the selected row, and typed
 * text goes back into the answer.
 */
package jaltetix

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoTextInput

internal class MicroCommentViewHolder(
    view: View,
    private val colorScheme: MicroColorScheme,
    isDarkColorBackground: Boolean
) : OptionViewHolder(view) {
    private val radioButton: AppCompatRadioButton =
        view.findViewById(R.id.item_micro_question_comment_radio_button)

    private val answerText: TextView = view.findViewById(R.id.item_micro_question_comment_answer_text)
    private val background: View = view.findViewById(R.id.item_micro_question_comment_background)
    private val commentInput: MicroTalsanoTextInput =
        view.findViewById(R.id.item_micro_question_comment_input)

    init {
        view.run {
            // BACKGROUND takes the outline from the background drawable, so clipping keeps
            // children inside its shape, such as rounded corners.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }
        tintBackground(background, colorScheme)
        radioButton.background = createRadioBackground(colorScheme)
        radioButton.buttonDrawable =
            createButtonDrawable(colorScheme, isDarkColorBackground)
        commentInput.a(colorScheme)
    }

    fun bind(
        answer: QuestionPointAnswer,
        isSelected: Boolean,
        onClick: View.OnClickListener
    ) {
        // Selection styling goes on the whole row, not only the radio button.
        itemView.applySelection(colorScheme, isSelected)

        with(answerText) {
            // The text appearance is chosen before setTextColor, since an appearance that sets a
            // color would otherwise replace the scheme's answer color.
            TextViewCompat.setTextAppearance(
                this,
                if (isSelected) R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected else R.style.Widget_Talsano_QuestionOption_Text_Micro
            )
            setTextColor(colorScheme.answer)
            text = answer.possibleAnswer
        }

        radioButton.setChecked(isSelected)
        itemView.setOnClickListener(onClick)

        // Each edit is stored straight into answer.comment, so the answer object holds whatever
        // the user last typed.
        commentInput.b(answer.comment, isSelected) { textInput: String ->
            answer.comment = textInput
        }
        // Height 0 hides the input while keeping it in the layout; WRAP_CONTENT lets it grow to
        // its content once the row is selected.
        commentInput.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (isSelected) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }
}
