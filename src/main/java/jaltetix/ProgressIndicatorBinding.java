/*
 * Wraps the progress-indicator layout, whose root is the progress bar itself. The caller hands the
 * bar in and nothing is bound to it, so a rebind only clears the dirty flag.
 */
package jaltetix;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/custom_progress_indicator_view: the progress bar that is its root.
 */
public final class ProgressIndicatorBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final ProgressBar progressBar;

    /**
     * Nothing here marks the binding dirty: dirtyFlags keeps its default 0, so hasPendingBindings
     * returns false until invalidateAll sets it to 1.
     */
    public ProgressIndicatorBinding(DataBindingComponent component, View root, ProgressBar progressBar) {
        super(component, root, 0);
        this.progressBar = progressBar;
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

    /**
     * Returns false for any id, because the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
