/*
 * Data binding for a layout made of a LinearLayout root and an addView FrameLayout. The public
 * constructor maps the views through idMap into a two-slot array and passes the FrameLayout to the
 * base class. dirtyFlags records whether a rebind is pending. executeBindings only clears it,
 * because no view receives bound values.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

public final class AddViewBinding extends ViewBindingBase {
    /**
     * Puts the addView id in slot 1. Slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts nonzero, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.addView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true. Here it is 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. The object is cast to HourlyForecast, which throws for
        // another type, but it is not stored.
        if (12 == i) {
            HourlyForecast hourlyForecast = (HourlyForecast) obj;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public AddViewBinding(DataBindingComponent component , View view){
        // The 2 is the number of binding slots, matching indices 0 and 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, idMap));
    }

    // The views are mapped first so the add view container can be handed to the super constructor.
    private AddViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Invalidating in the constructor marks the new binding dirty and requests its first
        // rebind.
        invalidateAll();
    }
}
