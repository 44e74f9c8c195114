/*
 * Holds the in-feed ad slot's two views, which the caller hands in ready-made rather than having
 * them found by id. It keeps data binding's dirty-flag cycle with nothing to bind: invalidateAll
 * marks the binding dirty and asks for a rebind, and executeBindings only clears the mark.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/view_infeed_ad_new: the in-feed ad slot.
 */
public final class InfeedAdBinding extends ViewDataBinding {
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until something invalidates the binding.
     */
    public long dirtyFlags;
    public final FrameLayout adContainer;
    public final ConstraintLayout rootLayout;

    public InfeedAdBinding(DataBindingComponent component, View root, FrameLayout adContainer, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
