package jaltetix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.launcher3.R;

/**
 * Adapter whose rows are bound to OptionEntry items through a FontSwitcher kept on each row's
 * text view.
 */
public final class TextItemAdapter extends ArrayAdapter {

    /**
     * i is the row layout resource passed to ArrayAdapter.
     */
    public TextItemAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Drop-down rows get the same binding as the closed view, so both show an item alike.
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        bindItem(i, dropDownView);
        return dropDownView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        bindItem(i, view2);
        return view2;
    }

    public final void bindItem(int i, View view) {
        // Layouts without android.R.id.text1 return null and the row is left unbound.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if (textView != null) {
            // Reuse the switcher stored on the text view, or create a new one
            Object tag = textView.getTag(R.id.font_switcher);
            // The instanceof check ignores any other object stored under this tag instead of
            // failing the cast.
            FontSwitcher switcher = tag instanceof FontSwitcher ? (FontSwitcher) tag : null;
            (switcher == null ? new FontSwitcher(textView) : switcher).apply((OptionEntry) getItem(i));
        }
    }
}
