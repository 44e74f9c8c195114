/*
 * Data binding for fragment_hourly_forecast that keeps a RecyclerView, a ConstraintLayout and a
 * SwipeRefreshLayout given by its creator and passes the same views to RadarHomeBinding. It binds
 * no variables and observes no fields. Its only state is the dirty flag: invalidateAll sets it and
 * executeBindings clears it. The static inflate and bind helpers create instances through the
 * default DataBindingComponent.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_hourly_forecast (RadarHomeBinding, the hourly tab): the views the module mapper hands over.
 */
public final class FragmentHourlyForecastBinding extends RadarHomeBinding {
    /**
     * Maps a view id to its binding index, 1 for R.id.layout and 2 for R.id.view1; the static
     * block fills it once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view1, 2);
    }

    /**
     * The constructor never sets it, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final RecyclerView view1;
    public final ConstraintLayout layout;
    public final SwipeRefreshLayout layout1;

    public FragmentHourlyForecastBinding(Object component, View root, RecyclerView view1, ConstraintLayout layout, SwipeRefreshLayout layout1) {
        // The views go to RadarHomeBinding as well; this class keeps its own references to the
        // same objects.
        super(component, root, view1, layout, layout1);
        // rootView is the same view the base class was given as root.
        this.rootView = root;
        this.view1 = view1;
        this.layout = layout;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and returns the binding its mapper builds; the cast
        // assumes the mapper maps fragment_hourly_forecast to this class.
        return (FragmentHourlyForecastBinding) inflateInternal(inflater, R.layout.fragment_hourly_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHourlyForecastBinding bind(@NonNull View view) {
        return (FragmentHourlyForecastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hourly_forecast);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Setting the flag alone does not bind anything; requestRebind schedules the
        // executeBindings pass that clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as this binding takes no variables.
        return false;
    }
}
