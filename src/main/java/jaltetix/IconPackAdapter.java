/*
 * Builds the rows of a single-choice list in which each row shows an icon, a title, an optional
 * summary line and a radio button. The constructor used fixes viewType, which decides whether
 * items are read as ThemeOption or ResultHolder3. The row whose identifier matches selectedPackage
 * is shown checked. Accent color and summary visibility are read once from the context at
 * construction, and each row gets check and click listeners built from this adapter and its item.
 */
package jaltetix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for icon pack selection list
 * Handles two item types, chosen by viewType
 */
public final class IconPackAdapter extends ArrayAdapter {
	/**
	 * Set to 0 by the four-argument constructor and 1 by the five-argument one; getView treats
	 * every value other than 0 the same as 1.
	 */
	public final int viewType;
	/**
	 * The same list handed to ArrayAdapter, so positions here match the adapter's positions.
	 */
	public final List items;
	public final String selectedPackage;
	public final ValueMapper clickListener;
	public final int tintColor;
	public final boolean showSummary;

	public IconPackAdapter(Context context, ArrayList items, String selectedPackage, ValueMapper clickListener) {
        super(context, R.layout.weather_icon_pack_dialog_item, 0, items);
        this.viewType = 0;

        // Throws NullPointerException when selectedPackage is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPackage, "selected");
        this.items = items;
        this.selectedPackage = selectedPackage;
        this.clickListener = clickListener;
        // Read once here, so later changes to the accent color or the summary setting don't reach
        // an adapter that is already built.
        this.tintColor = ColorResolverRegistry.Companion.from(context).getAccentColor();
        this.showSummary = ViewUtils2.from(context).isSummaryEnabled();
    }

	public IconPackAdapter(Context context, ArrayList items, String selectedPackage, ValueMapper clickListener, int optimizeReads) {
        super(context, R.layout.weather_icon_pack_dialog_item, 0, items);
        // Choosing this overload sets viewType 1, so every item must be a ResultHolder3 or the
        // cast in getView fails.
        this.viewType = 1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPackage, "selected");
        this.items = items;
        this.selectedPackage = selectedPackage;
        this.clickListener = clickListener;
        this.tintColor = ColorResolverRegistry.Companion.from(context).getAccentColor();
        this.showSummary = ViewUtils2.from(context).isSummaryEnabled();
    }

	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.viewType) {
        case 0: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            // Each call inflates a fresh row from the layout.
            final View inflate = View.inflate(this.getContext(), R.layout.weather_icon_pack_dialog_item, null);
            final ThemeOption item = (ThemeOption)this.items.get(position);
            final ImageView icon = (ImageView) inflate.findViewById(android.R.id.icon);
            // Each lookup is null-checked, so a layout without that view simply skips the step.
            if (icon != null) {
                icon.setImageDrawable(item.getIcon());
            }
            final TextView title = (TextView) inflate.findViewById(android.R.id.title);
            if (title != null) {
                title.setText(item.getName());
            }
            // When summaries are off, the summary view is left as inflated and the package name is
            // not shown.
            if (this.showSummary) {
                final TextView summary = (TextView) inflate.findViewById(android.R.id.summary);
                if (summary != null) {
                    summary.setText(item.getPackageName());
                    ViewUtils2.applySummaryStyle(summary, true);
                }
            }
            final RadioButton select = (RadioButton) inflate.findViewById(R.id.select);
            if (select != null) {
                // The radio button is checked only for the item whose package name equals
                // selectedPackage; areEqual also copes with a null package name.
                select.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(item.getPackageName(), this.selectedPackage));
                // Check changes on the button and taps on the whole row both get listeners holding
                // this adapter and the row's item.
                select.setOnCheckedChangeListener(new CheckedChangeListener(1, this, item));
                ViewUtils2.applyTint(select, this.tintColor);
            }
            inflate.setOnClickListener(new ActionClickListener(6, this, item));
            return inflate;
        }
        default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            final View inflate2 = View.inflate(this.getContext(), R.layout.weather_icon_pack_dialog_item, null);
            // Throws ClassCastException if the list holds anything other than ResultHolder3.
            final ResultHolder3 resultHolder3 = (ResultHolder3)this.items.get(position);
            final ImageView icon = (ImageView) inflate2.findViewById(android.R.id.icon);
            if (icon != null) {
                icon.setImageDrawable(resultHolder3.getIcon());
            }
            final TextView title = (TextView) inflate2.findViewById(android.R.id.title);
            if (title != null) {
                title.setText(resultHolder3.title);
            }
            if (this.showSummary) {
                final TextView summary = (TextView) inflate2.findViewById(android.R.id.summary);
                if (summary != null) {
                    summary.setText(resultHolder3.summary);
                    ViewUtils2.applySummaryStyle(summary, true);
                }
            }
            final RadioButton select = (RadioButton) inflate2.findViewById(R.id.select);
            if (select != null) {
                // Here the summary, not the title, is matched against selectedPackage, and the
                // match is made even when showSummary hides the summary.
                select.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(resultHolder3.summary, this.selectedPackage));
                select.setOnCheckedChangeListener(new CheckedChangeListener(2, this, resultHolder3));
                ViewUtils2.applyTint(select, this.tintColor);
            }
            inflate2.setOnClickListener(new ActionClickListener(7, this, resultHolder3));
            return inflate2;
        }
        }
    }
}
