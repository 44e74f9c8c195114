/*
 * Row holder for a micro CSAT answer: it keeps the adapter as its listener, finds the label
 * TextView once at construction and colours it with the scheme's answer colour.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import kotlin.jvm.internal.Intrinsics;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class MicroCsatViewHolder extends RecyclerView.ViewHolder {
    public final MicroCsatAdapter listener;
    public final TextView label;
    public MicroCsatViewHolder(MicroCsatAdapter adapter, View view, MicroColorScheme microColorScheme) {
        super(view);
        // A null scheme throws here, before any view lookup.
        Intrinsics.checkNotNullParameter(microColorScheme, "colorScheme");
        this.listener = adapter;
        View findViewById = view.findViewById(R.id.item_micro_csat_label);
        // Throws if the item layout lacks the label id, so a wrong layout fails at construction
        // rather than later.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.label = (TextView) findViewById;
        ((TextView) findViewById).setTextColor(microColorScheme.getAnswer());
    }
}
