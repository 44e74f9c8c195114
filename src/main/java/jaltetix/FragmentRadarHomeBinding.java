/*
 * Fills a HomeContentBinding for fragment_radar_home. Views found by id are passed by position to
 * the superclass constructor, with null in three positions. The three included rows are bound
 * afterwards with DataBindingUtil.bind. The root is then tagged, and invalidateAll schedules a
 * rebind that only clears mDirtyFlags.
 */
package jaltetix;

import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_radar_home: the radar home tab (HomeContentBinding): its app bar with the location toolbar, the location
 * rows, the alert row and the current weather, over the feed list.
 */
public final class FragmentRadarHomeBinding extends HomeContentBinding {
    public long mDirtyFlags;

    public FragmentRadarHomeBinding(DataBindingComponent component, View root) {
        // The findViewById calls run as argument expressions, before the superclass constructor.
        // The second, third and fifth view positions get null, and an id the layout lacks also
        // yields null.
        super(component, root, root.findViewById(R.id.app_bar_layout), null, null, root.findViewById(R.id.today_summary), null,
                root.findViewById(R.id.daily_forecast), root.findViewById(R.id.toolbar), root.findViewById(R.id.location_tool_bar));
        // The three included rows are bound by their own layouts.
        this.locationWarning = DataBindingUtil.bind(root.findViewById(R.id.location_warning));
        // These inherited fields are set only after the superclass constructor returns, so that
        // constructor sees them unset. DataBindingUtil.bind picks the binding class from each row
        // root's layout tag.
        this.startLocation = DataBindingUtil.bind(root.findViewById(R.id.start_location));
        this.alertView = DataBindingUtil.bind(root.findViewById(R.id.alert_view));
        // Fully dirty until invalidateAll sets 1 and the scheduled executeBindings resets it to 0.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentRadarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRadarHomeBinding) inflateInternal(inflater, R.layout.fragment_radar_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRadarHomeBinding bind(@NonNull View view) {
        return (FragmentRadarHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_radar_home);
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
        // No observed fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
