/*
 * Holds one vertical numerical label row, keeping the adapter callback and the label TextView. The
 * label's text color is set from the color scheme's answer color at construction.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class NumericalLabelViewHolder extends RecyclerView.ViewHolder {
    public final AdapterCallback owner;
    public final TextView label;

    public NumericalLabelViewHolder(AdapterCallback adapterCallback, View view, MicroColorScheme microColorScheme) {
        super(view);

        kb.C0(microColorScheme, "colorScheme");
        this.owner = adapterCallback;
        View findViewById = view.findViewById(R.id.item_micro_numerical_vertical_label);
        kb.B0(findViewById, "findViewById(...)");
        // The view must contain item_micro_numerical_vertical_label as a TextView, since it is
        // cast without a type check.
        TextView textView = (TextView) findViewById;
        this.label = textView;
        textView.setTextColor(microColorScheme.getAnswer());
    }
}
