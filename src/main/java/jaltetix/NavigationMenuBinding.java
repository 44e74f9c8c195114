/*
 * Holds the drawer menu's root and its nine rows. bind finds each row by id in a fixed order and
 * hands them to the constructor by index, so the id array and the constructor's parameters must
 * stay in the same order.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * Binding of layout/radar_navigation_menu, the radar drawer's rows (written from NavigationActivity,
 * which gives each row its click action).
 */
public final class NavigationMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView savedItem;
    public final TextView settings;
    public final TextView rateUs;
    public final TextView support;
    public final TextView terms;
    public final TextView share;
    public final TextView privacy;
    public final TextView feedback;
    public final TextView back;

    public NavigationMenuBinding(LinearLayout rootView, TextView savedItem, TextView settings, TextView rateUs, TextView support,
                                 TextView terms, TextView share, TextView privacy, TextView feedback, TextView back) {
        this.rootView = rootView;
        this.savedItem = savedItem;
        this.settings = settings;
        this.rateUs = rateUs;
        this.support = support;
        this.terms = terms;
        this.share = share;
        this.privacy = privacy;
        this.feedback = feedback;
        this.back = back;
    }

    public static NavigationMenuBinding bind(View view) {
        // Index order is the constructor's order: saved_item is 0 and becomes savedItem, and back
        // is 8. A new row needs its id here and its index in the call below.
        int[] ids = {R.id.saved_item, R.id.settings, R.id.rate_us, R.id.support, R.id.terms, R.id.share, R.id.privacy, R.id.feedback, R.id.back};
        TextView[] rows = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = view.findViewById(ids[i]);
            // The first id not found stops binding with that id's resource name in the message;
            // later ids aren't looked up.
            if (rows[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast, so bind needs the menu's LinearLayout root itself; any other view type
        // throws ClassCastException.
        return new NavigationMenuBinding((LinearLayout) view, rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7], rows[8]);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
