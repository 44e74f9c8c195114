/*
 * A data binding with no variables and no observed fields: the constructor stores the root, the
 * layout and four child views, and the static inflate and bind methods create it through the
 * library with the default component. The dirty flag only records whether a rebind is pending,
 * since executeBindings writes nothing to the views.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/weather_summary_list_item: the views the module mapper hands over.
 */
public final class WeatherSummaryListItemBinding extends ViewDataBinding {
    /**
     * Gives five view ids of the layout the binding slot indexes 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.view3, 5);
    }

    /**
     * Starts at 0, so a new binding reports nothing pending; invalidateAll sets it to 1 and
     * executeBindings resets it.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView primaryValueText;
    public final TextView secondaryValueText;

    public WeatherSummaryListItemBinding(Object component, View root, ConstraintLayout layout, AppCompatImageView view1, TextView view2, TextView view4, TextView view5) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
        this.iconView = view1;
        this.titleText = view2;
        this.primaryValueText = view4;
        this.secondaryValueText = view5;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WeatherSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherSummaryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the library creating this class for weather_summary_list_item.
        return (WeatherSummaryListItemBinding) inflateInternal(inflater, R.layout.weather_summary_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherSummaryListItemBinding bind(@NonNull View view) {
        return (WeatherSummaryListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.weather_summary_list_item);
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
            // Set before requestRebind, so the scheduled pass sees work pending and runs
            // executeBindings, which clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
