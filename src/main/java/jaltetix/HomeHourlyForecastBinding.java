/*
 * Wraps an inflated sdk_home_hourly_forecast layout, keeping its root and the list found by id.
 * Instances come only from inflate, because the constructor is private.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/** View binding of res/layout/sdk_home_hourly_forecast.xml. */
public final class HomeHourlyForecastBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private HomeHourlyForecastBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HomeHourlyForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The view is added by hand below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.sdk_home_hourly_forecast, parent, false);
        if (attachToParent) parent.addView(root);
        return new HomeHourlyForecastBinding(root, root.findViewById(R.id.recycler_view));
    }
}
