/*
 * Shows one fixed survey header row in a RecyclerView. It holds an introduction, a title, an
 * optional subtitle and a color scheme given at construction. onCreateViewHolder inflates the
 * header layout and hands the color scheme to a new SurveyPointViewHolder. onBindViewHolder then
 * writes the stored texts into that holder's views.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class SurveyPointAdapter extends RecyclerView.Adapter {
    public final String introduction;
    public final String title;
    public final String subtitle;
    public final MicroColorScheme colorScheme;

    public SurveyPointAdapter(String introduction, String title, String subtitle, MicroColorScheme colorScheme) {
        this.introduction = introduction;
        this.title = title;
        this.subtitle = subtitle;
        this.colorScheme = colorScheme;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The adapter always reports exactly one row, so the position argument in onBindViewHolder
        // is never needed.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SurveyPointViewHolder viewHolder = (SurveyPointViewHolder) holder;
        // Introduction and title may be null at construction, but these checks make binding fail
        // if either is still null.
        NullChecks.checkParameter(viewHolder, "holder");
        String surveyPointIntroduction = this.introduction;
        NullChecks.checkParameter(surveyPointIntroduction, "surveyPointIntroduction");
        String surveyPointTitle = this.title;
        NullChecks.checkParameter(surveyPointTitle, "surveyPointTitle");
        TextViewUtils.setText(viewHolder.introductionView, surveyPointIntroduction);
        TextViewUtils.setText(viewHolder.titleView, surveyPointTitle);
        String subtitle = this.subtitle;
        TextView textView = viewHolder.subtitleView;
        // A null subtitle hides its view with GONE, which frees its space rather than leaving a
        // blank gap.
        if (subtitle != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(subtitle);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        NullChecks.checkParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here too would add it to the parent twice.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_matrix_top_section, parent, false);
        NullChecks.checkNotNull(inflate);
        // The color scheme reaches the holder only at creation, so changing it later does not
        // restyle rows that already exist.
        return new SurveyPointViewHolder(inflate, this.colorScheme);
    }
}
