/*
 * Holds the views of one answer row in a micro survey question. The row is styled once from a
 * color scheme in the constructor and refreshed for each answer in bind. The constructor finds the
 * radio button, answer text and background views, clips the row to its background outline, and
 * installs scheme-based backgrounds and a button drawable. bind applies selected or unselected
 * styling, sets the text and checked state, and attaches the click handler.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.TextViewCompat;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class MicroQuestionViewHolder extends OptionViewHolder {
    public final TextView answerText;
    public final View background;
    public final MicroColorScheme colorScheme;
    public final AppCompatRadioButton radioButton;

    /**
     * The boolean only reaches createButtonDrawable.
     */
    public MicroQuestionViewHolder(View view, MicroColorScheme microColorScheme, boolean z) {
        super(view);
        Intrinsics.checkNotNullParameter(microColorScheme, "colorScheme");
        this.colorScheme = microColorScheme;
        View findViewById = view.findViewById(R.id.item_micro_question_radio_button);
        RuntimeHelpers.requireNotNullValue(findViewById, "findViewById(...)");
        this.radioButton = (AppCompatRadioButton) findViewById;
        View findViewById2 = view.findViewById(R.id.item_micro_question_answer_text);
        RuntimeHelpers.requireNotNullValue(findViewById2, "findViewById(...)");
        this.answerText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_micro_question_background);
        RuntimeHelpers.requireNotNullValue(findViewById3, "findViewById(...)");
        this.background = findViewById3;
        // With the BACKGROUND outline provider and clipToOutline set, the row and its children are
        // clipped to the background drawable's outline.
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(true);
        styleBackground(findViewById3, microColorScheme);
        this.radioButton.setBackground(createRadioBackground(microColorScheme));
        this.radioButton.setButtonDrawable(createButtonDrawable(microColorScheme, z));
    }

    public final void bind(QuestionPointAnswer questionPointAnswer, boolean z, Runnable2 runnable) {
        Intrinsics.checkNotNullParameter(questionPointAnswer, "answer");
        View itemView = this.itemView;
        RuntimeHelpers.requireNotNullValue(itemView, "itemView");
        MicroColorScheme microColorScheme = this.colorScheme;
        applySelectionState(itemView, microColorScheme, z);
        TextView textView2 = this.answerText;
        Intrinsics.checkNotNullParameter(textView2, "textView");
        // The text appearance is applied before the color, so the scheme's answer color overrides
        // any color from the style.
        TextViewCompat.setTextAppearance(textView2, z ? R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected : R.style.Widget_Talsano_QuestionOption_Text_Micro);
        textView2.setTextColor(microColorScheme.getAnswer());
        textView2.setText(questionPointAnswer.possibleAnswer);
        // The checked state mirrors the selection flag.
        this.radioButton.setChecked(z);
        // runnable becomes the whole row's click listener, so Runnable2 must be usable as a
        // View.OnClickListener. Each bind replaces the previous listener.
        this.itemView.setOnClickListener(runnable);
    }
}
