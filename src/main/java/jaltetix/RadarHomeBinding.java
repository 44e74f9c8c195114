/*
 * Abstract data-binding class that exposes a recycler list, a swipe-refresh container and a
 * constraint-layout root as public fields, and offers a static inflate that builds an instance
 * from a layout resource.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;

public abstract class RadarHomeBinding extends ViewDataBinding {
    public static final int STATIC_MARKER;
    public final RecyclerView radarList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    static {
        STATIC_MARKER = 0;
    }

    public RadarHomeBinding(Object bindingComponent, View root,
                            RecyclerView radarList,
                            ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.radarList = radarList;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }

    public static RadarHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (RadarHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hourly_forecast, null, false);
    }
}
