/*
 * Data binding for a single day's weather row that maps the layout's views into array slots and
 * hands them to DayWeatherBindingBase. It binds no variables, so its dirty flags only record
 * whether a rebind is pending, and executeBindings clears them.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class DayWeatherBinding extends DayWeatherBindingBase {
    /**
     * Slots 1 to 6 hold the named child views; slot 0 is the root, which the constructor casts to
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work; invalidateAll sets 1
     * and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.iv_weather_icon, 2);
        sViewsWithIds.put(R.id.tv_temp_high, 3);
        sViewsWithIds.put(R.id.tv_divider, 4);
        sViewsWithIds.put(R.id.tv_temp_low, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public DayWeatherBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 7 slots, matching the indices 0 to 6 used below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private DayWeatherBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[6], (View) bindings[2], (View) bindings[1], (View) bindings[3], (View) bindings[5]);
        TextView textView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks the base class to schedule executeBindings, which here only clears
        // the flags.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports success for any id and value but stores nothing.
        return true;
    }
}
