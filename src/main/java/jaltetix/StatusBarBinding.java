/*
 * A data binding with no bound variables. It only tracks a dirty flag so the binding framework can
 * tell whether a rebind is pending, and executeBindings has nothing to write into the views.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.launcher3.R;

public final class StatusBarBinding extends RadarBinding {
    /**
     * Maps the status_bar and container view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = viewIdToIndex;
        sparseIntArray.put(R.id.status_bar, 1);
        sparseIntArray.put(R.id.container, 2);
    }

    public StatusBarBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2) {
        super(obj, view, frameLayout, linearLayout, frameLayout2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it back to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
