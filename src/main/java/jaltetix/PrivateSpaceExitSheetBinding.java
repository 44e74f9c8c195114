/*
 * Ties the private-space exit sheet's inflated views to a binding: the constructor finds the
 * confirm button, tags the root and asks for a first rebind, and inflate builds it through the
 * data binding library. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package jaltetix;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_private_space_exit_bottom_sheet: the private-space exit sheet with its confirm button.
 */
public final class PrivateSpaceExitSheetBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final View confirmButton;

    public PrivateSpaceExitSheetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Slot 0 is the root, slot 1 the confirm button.
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        // Maps the button's id to slot 1, so mapBindings puts it at index 1 of the two-element
        // array it returns.
        ids.put(com.android.launcher3.R.id.confirm_button, 1);
        confirmButton = (View) mapBindings(component, root, 2, null, ids)[1];
        dirtyFlags = -1L;
        // Clears any earlier tag so that setRootTag can store this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings reports true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static PrivateSpaceExitSheetBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.android.launcher3.R.layout.layout_private_space_exit_bottom_sheet, null, false);
    }
}
