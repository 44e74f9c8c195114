package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * Binding of layout/radar_navigation_header, the radar drawer's header (written from its callers:
 * CallbackAdapter pads its title row and root by the system-bar insets).
 */
public final class NavigationHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout titleLayout;

    public NavigationHeaderBinding(LinearLayout rootView, LinearLayout titleLayout) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
    }

    public static NavigationHeaderBinding bind(View view) {
        LinearLayout titleLayout = view.findViewById(R.id.title_layout);
        if (titleLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_layout));
        }
        return new NavigationHeaderBinding((LinearLayout) view, titleLayout);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
