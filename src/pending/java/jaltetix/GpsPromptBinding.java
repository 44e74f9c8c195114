/*
 * Data binding for a layout with a location mark image, a title and an enable-GPS text view. It
 * binds no values, so executeBindings only clears the dirty flag. The views are found once by
 * mapBindings, and only the enable-GPS view is handed to TextContentBinding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class GpsPromptBinding extends TextContentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, hence the size
        // of 4 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_location_mark, 1);
        sViewsWithIds.put(R.id.gps_title, 2);
        sViewsWithIds.put(R.id.tv_enable_gps, 3);
    }

    public GpsPromptBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private GpsPromptBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (AppCompatTextView) bindings[3]);
        // Starts at -1, a nonzero value, so hasPendingBindings is true until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        AppCompatTextView gpsTitle = (AppCompatTextView) bindings[2];
        AppCompatImageView locationMark = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
