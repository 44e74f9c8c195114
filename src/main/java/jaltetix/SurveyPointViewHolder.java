package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * The matrix question's header row, declared nowhere: written from its one caller
 * (SurveyPointAdapter sets the introduction, title and subtitle); the texts take the question colour.
 */
public final class SurveyPointViewHolder extends RecyclerView.ViewHolder {
    public final TextView introductionView;
    public final TextView titleView;
    public final TextView subtitleView;

    public SurveyPointViewHolder(View view, MicroColorScheme colorScheme) {
        super(view);
        this.introductionView = view.findViewById(R.id.item_micro_matrix_top_section_introduction);
        this.titleView = view.findViewById(R.id.item_micro_matrix_top_section_title);
        this.subtitleView = view.findViewById(R.id.item_micro_matrix_top_section_answer_required);
        this.introductionView.setTextColor(colorScheme.getQuestion());
        this.titleView.setTextColor(colorScheme.getQuestion());
        this.subtitleView.setTextColor(colorScheme.getQuestion());
    }
}
