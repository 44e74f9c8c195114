/*
 * Builds the forecast screen's binding over a root that is already inflated: it looks up the app
 * bar, pager and tabs by id, binds the toolbar view, and passes all four to TabsLayoutBinding.
 * After the base constructor has the toolbar binding, the constructor attaches it as a contained
 * binding, replaces the root's tag with this binding and schedules a first rebind. The dirty flag
 * is the only state of its own, set by invalidateAll and cleared by executeBindings.
 */
package jaltetix;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_forecast: the forecast screen (TabsLayoutBinding): its app bar with the toolbar (app_tool_bar)
 * and the daily/hourly tabs, over the tabs' pager.
 */
public final class FragmentForecastBinding extends TabsLayoutBinding {
    public long mDirtyFlags;

    public FragmentForecastBinding(DataBindingComponent component, View root) {
        // Each findViewById searches the root's subtree and yields null when that id is absent
        // there.
        super(component, root, root.findViewById(R.id.forecast_app_bar), root.findViewById(R.id.forecast_pager), root.findViewById(R.id.forecast_tabs),
                DataBindingUtil.bind(root.findViewById(R.id.forecast_toolbar)));
        // Runs only after the base constructor has received the toolbar binding; attaching it
        // makes this binding the toolbar's containing one, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(toolbar);
        // Starts with all bits set so a pass counts as pending; invalidateAll below overwrites it
        // with 1.
        mDirtyFlags = -1L;
        root.setTag(null);
        // Clearing the layout's tag first lets the root carry this binding instead.
        setRootTag(root);
        // Schedules the first executeBindings, which resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the default component maps fragment_forecast to this class.
        return (FragmentForecastBinding) inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForecastBinding bind(@NonNull View view) {
        return (FragmentForecastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forecast);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined with false.
        return false;
    }
}
