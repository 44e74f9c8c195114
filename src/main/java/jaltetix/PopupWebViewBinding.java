/*
 * Holds the pop-up web view layout's root LinearLayout and keeps the data-binding dirty-flag
 * bookkeeping without binding any values. Invalidating sets the flag and asks for a rebind,
 * executing clears it, and variables and field changes are all refused.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_popup_web_view: the pop-up web view container.
 */
public final class PopupWebViewBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public PopupWebViewBinding(DataBindingComponent component, View root, LinearLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll and hasPendingBindings means a pending
        // check sees either the set flag or the cleared one.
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
}
