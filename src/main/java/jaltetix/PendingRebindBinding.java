/*
 * Tracks pending rebinding with one dirty-flag word guarded by the instance lock. invalidateAll
 * sets the flag to 1 and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is nonzero. Variables and observed-field changes never make the binding
 * dirty.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

public final class PendingRebindBinding extends LinearLayoutBinding2 {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is set, so a rebind that checks hasPendingBindings
        // sees true.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set, but the value is not stored anywhere.
        return true;
    }

    public PendingRebindBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, linearLayout);
    }
}
