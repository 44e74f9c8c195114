/*
 * List adapter for attribution rows. Each row is the list-item layout that ArrayAdapter inflates
 * or recycles. The title goes into text1, and its colour depends on whether the item has a URL.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mapbox.maps.R;

import java.util.List;

public final class AttributionAdapter extends ArrayAdapter {
    public final List items;

    public AttributionAdapter(List list, Context context) {
        super(context, R.layout.mapbox_attribution_list_item, list);
        // Kept to read each AttributionItem by position; it is the same list handed to the
        // superclass.
        this.items = list;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view2 = super.getView(i, view, viewGroup);
        Intrinsics.checkNotNullExpressionValue(view2, "super.getView(position, convertView, parent)");
        AttributionItem attributionItem = (AttributionItem) this.items.get(i);
        TextView textView = (TextView) view2.findViewById(android.R.id.text1);
        // An empty url gets a fixed colour constant and any other url gets the mapbox_blue
        // resource. The colour is set on every call because recycled rows keep the colour from
        // their last use.
        if (attributionItem.url.length() == 0) {
            textView.setTextColor(-7829368);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.mapbox_blue));
        }
        textView.setText(attributionItem.title);
        return view2;
    }
}
