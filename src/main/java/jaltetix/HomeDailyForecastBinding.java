/*
 * Wraps an inflated sdk_home_daily_forecast layout, keeping its root and the data container and
 * list found by id. The constructor is private, so inflate is the only way to build one, and
 * callers reach the views through the public fields.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/** View binding of res/layout/sdk_home_daily_forecast.xml. */
public final class HomeDailyForecastBinding implements ViewBinding {
    private final View rootView;
    public final ConstraintLayout dataContainer;
    public final RecyclerView recyclerView;

    private HomeDailyForecastBinding(View rootView, ConstraintLayout dataContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HomeDailyForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout params; attaching is
        // done on the next line.
        View root = inflater.inflate(R.layout.sdk_home_daily_forecast, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) parent.addView(root);
        return new HomeDailyForecastBinding(root, root.findViewById(R.id.data_container), root.findViewById(R.id.recycler_view));
    }
}
