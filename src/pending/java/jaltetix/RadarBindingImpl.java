/*
 * Data-binding class for a layout with a ConstraintLayout root, a title text view and a
 * LinearLayout handed to the base class. The static table gives the binding-array index of each
 * id, and the public constructor maps the view tree into a three-slot array. The private
 * constructor takes the views from that array. No variables are bound, so the dirty flag only
 * records a requested rebind: invalidateAll sets it and executeBindings clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public final class RadarBindingImpl extends RadarBindingBase {
    /**
     * Index 0 of the bindings array is the root, title fills index 1 and okay_btn index 2, which
     * matches the array length of 3 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor calls
     * invalidateAll. Any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.android.launcher3.R.id.okay_btn, 2);
    }

    public RadarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Maps the bindings once and hands them to the super constructor.
    private RadarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[2]);
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first; setRootTag then stores this binding as the tag of
        // view.
        setRootTag(view);
        // Marks the binding dirty and requests a rebind so that executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the dirty flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
