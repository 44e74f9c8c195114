/*
 * RecyclerView holder for one label item that keeps its adapter, finds the label TextView in the
 * item view once, and colors its text with the scheme's answer color.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class MicroNpsLabelViewHolder extends RecyclerView.ViewHolder
{
    public final NpsPointAdapter owner;
    public final TextView labelView;
    
    public MicroNpsLabelViewHolder(final NpsPointAdapter owner, final View view, final MicroColorScheme microColorScheme) {
        super(view);
        // The color scheme is checked before anything is stored; the owner is kept as given.
        NullChecks.checkParameter(microColorScheme, "colorScheme");
        this.owner = owner;
        final View view2 = view.findViewById(R.id.item_micro_nps_vertical_label);
        NullChecks.checkExpression(view2, "findViewById(...)");
        (this.labelView = (TextView)view2).setTextColor(microColorScheme.getAnswer());
    }
}
