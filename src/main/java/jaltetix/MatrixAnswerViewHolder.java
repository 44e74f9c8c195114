package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * One matrix row's views, declared nowhere: written from its one caller (MatrixAnswerAdapter binds
 * the answer text, the chosen column, the arrow and the header, and fills the columns container).
 */
public final class MatrixAnswerViewHolder extends RecyclerView.ViewHolder {
    public final MicroColorScheme colorScheme;
    public final View header;
    public final TextView answerText;
    public final TextView selectedColumnText;
    public final View arrow;
    public final LinearLayout columnsContainer;

    public MatrixAnswerViewHolder(View view, MicroColorScheme colorScheme) {
        super(view);
        this.colorScheme = colorScheme;
        this.header = view.findViewById(R.id.item_micro_matrix_answer_header);
        this.answerText = view.findViewById(R.id.item_micro_matrix_answer_text);
        this.selectedColumnText = view.findViewById(R.id.item_micro_matrix_answer_selected_column);
        this.arrow = view.findViewById(R.id.item_micro_matrix_answer_arrow);
        this.columnsContainer = view.findViewById(R.id.item_micro_matrix_answer_columns);
    }
}
