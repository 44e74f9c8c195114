/*
 * Binds NPS answer options to vertical list rows whose text is the option's value, with optional
 * side captions on the first and last points. onCreateViewHolder inflates the row and wraps it in
 * a MicroNpsLabelViewHolder; onBindViewHolder sets the text, a background from the owner's current
 * selection and a click handler. The options, the selection and the callback come from
 * NpsAnswerAdapter.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import kotlin.jvm.functions.Function1;

public final class NpsPointAdapter extends NpsAnswerAdapter {
    public final SurveyNpsPointSettings pointSettings;

    public NpsPointAdapter(MicroColorScheme colorScheme, SurveyNpsPointSettings pointSettings) {
        super(colorScheme);
        this.pointSettings = pointSettings;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_micro_nps_vertical, parent, false);
        NullChecks.checkValue(view);
        MicroColorScheme colorScheme = this.colorScheme;
        return new MicroNpsLabelViewHolder(this, view, colorScheme);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MicroNpsLabelViewHolder h = (MicroNpsLabelViewHolder) holder;
        NullChecks.checkParameter(h, "holder");
        TalsanoNpsAnswerOption it = (TalsanoNpsAnswerOption) this.options.get(position);
        // The callback is captured at bind time, so a row keeps the callback that was set when it
        // was last bound.
        final Function1 onAnswered = this.callback;
        NullChecks.checkParameter(it, "item");
        SurveyNpsPointSettings pointSettings = this.pointSettings;

        // the first and last points may carry the configured side labels
        String suffix = "";
        // Example: an option at ordinal 0 with value 0 and left text "Unlikely" shows "0 -
        // Unlikely"; a null or blank left text shows just "0".
        String text;
        switch (it.ordinal()) {
            case 0:
                if (pointSettings != null) {
                    String textOnTheLeft = pointSettings.getTextOnTheLeft();
                    if (textOnTheLeft != null && !StringUtils.isBlank(textOnTheLeft)) {
                        suffix = " - " + pointSettings.getTextOnTheLeft();
                    }
                }
                text = it.getValue() + suffix;
                break;
            // Only ordinal 10 takes the right text; every ordinal other than 0 and 10 shows the
            // bare value.
            case 10:
                if (pointSettings != null) {
                    String textOnTheRight = pointSettings.getTextOnTheRight();
                    if (textOnTheRight != null && !StringUtils.isBlank(textOnTheRight)) {
                        suffix = " - " + pointSettings.getTextOnTheRight();
                    }
                }
                text = it.getValue() + suffix;
                break;
            default:
                text = String.valueOf(it.getValue());
                break;
        }

        TextView textView = h.labelView;
        textView.setText(text);
        NpsAnswerAdapter owner = h.owner;
        // Compared by reference with the owner's selection, and the result is passed to
        // createBackground.
        boolean selected = owner.selectedAnswer == it;
        Context context = h.itemView.getContext();
        NullChecks.checkResult(context, "getContext(...)");
        textView.setBackground(owner.createBackground(context, selected));
        // A click first records the option as selected on the owner, then invokes the captured
        // callback if it is not null.
        textView.setOnClickListener(v -> { owner.selectAnswer(it); if (onAnswered != null) onAnswered.invoke(it); });
    }
}
