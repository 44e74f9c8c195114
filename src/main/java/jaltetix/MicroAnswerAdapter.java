/*
 * Binds a vertical list of rating-scale answers, one inflated shape per answer, and tracks which
 * answer is selected. Each row shows the answer text. The first answer also gets the scale's left
 * caption and the last gets the right caption. Every answer up to and including the selection
 * draws a filled icon, and later ones draw an unfilled icon. A click makes that answer the
 * selection, rebinds every row and then tells the listener, if one is set.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MicroAnswerAdapter extends MicroIconAdapter {
    /**
     * May be null; then no captions are added to the end answers.
     */
    public final SurveyPointShapeSettings shapeSettings;

    public MicroAnswerAdapter(List items, MicroColorScheme colorScheme, String text, SurveyPointShapeSettings surveyPointShapeSettings) {
        super(items, colorScheme, text);
        this.shapeSettings = surveyPointShapeSettings;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionPointAnswer questionPointAnswer = (QuestionPointAnswer) this.items.get(i);
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        MicroClickListener answerListener = this.listener;
        Intrinsics.checkNotNullParameter(questionPointAnswer, "item");
        // Items, selection and shape settings are read through the holder's adapter reference, and
        // the click handler writes the new selection back to it.
        MicroAnswerAdapter microAnswerAdapter = answerViewHolder.adapter;
        String suffix = "";
        SurveyPointShapeSettings surveyPointShapeSettings = microAnswerAdapter.shapeSettings;
        List list = microAnswerAdapter.items;
        // Position is tested by comparing ids with the list's first and last entries, so with a
        // single answer only the left caption is applied.
        QuestionPointAnswer firstAnswer = (QuestionPointAnswer) CollectionsKt.firstOrNull(list);
        String label;
        // The first and last answers carry the scale's end captions
        if (firstAnswer != null && firstAnswer.id == questionPointAnswer.id) {
            if (surveyPointShapeSettings != null) {
                String leftText = surveyPointShapeSettings.getLeftText();
                if (leftText != null && !StringUtils.isBlank(leftText)) {
                    suffix = " - " + surveyPointShapeSettings.getLeftText();
                }
            }
            // For example, an answer "1" with a left caption "Poor" is labelled "1 - Poor"; a
            // blank or null caption leaves just "1".
            label = questionPointAnswer.possibleAnswer + suffix;
        } else {
            QuestionPointAnswer lastAnswer = (QuestionPointAnswer) CollectionsKt.lastOrNull(list);
            if (lastAnswer != null && lastAnswer.id == questionPointAnswer.id) {
                if (surveyPointShapeSettings != null) {
                    String rightText = surveyPointShapeSettings.getRightText();
                    if (rightText != null && !StringUtils.isBlank(rightText)) {
                        suffix = " - " + surveyPointShapeSettings.getRightText();
                    }
                }
                label = questionPointAnswer.possibleAnswer + suffix;
            } else {
                label = questionPointAnswer.possibleAnswer;
            }
        }
        answerViewHolder.labelView.setText(label);
        boolean filled = true;
        // indexOf returns -1 for a selection that is null or not in the list, so then every answer
        // is unfilled. With five answers and the third selected, indices 0 to 2 are filled and 3
        // and 4 are not.
        if (list.indexOf(questionPointAnswer) > list.indexOf(microAnswerAdapter.selectedAnswer)) {
            filled = false;
        }
        Context context = answerViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable icon = microAnswerAdapter.getIcon(context, filled);
        answerViewHolder.backgroundView.setBackground(icon);
        // Sets the selection before notifyDataSetChanged so every rebound row sees it; the
        // listener called is the one captured at bind time.
        answerViewHolder.itemView.setOnClickListener(v -> { microAnswerAdapter.selectedAnswer = questionPointAnswer; microAnswerAdapter.notifyDataSetChanged(); if (answerListener != null) answerListener.onShapeItemClicked(questionPointAnswer); });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_shape_vertical, parent, false);
        Intrinsics.checkNotNull(view);
        return new AnswerViewHolder(this, view, this.colorScheme);
    }
}
