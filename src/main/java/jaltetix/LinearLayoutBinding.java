/*
 * A data binding that binds nothing and only tracks whether a rebind is pending.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding extends LinearLayoutBinding2 {
    /**
     * Guarded by this object's lock; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;


    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Clears the pending state without touching any view.
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set before the rebind request, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    public LinearLayoutBinding(Object bindingComponent, View root, LinearLayout llLocationUpdateAt) {
        super(bindingComponent, root, llLocationUpdateAt);
    }
}
