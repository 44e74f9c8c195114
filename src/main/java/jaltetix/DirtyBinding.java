/*
 * Data binding with no variables or bound expressions; its only state is one dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every read and write of the flag is
 * synchronized on the instance.
 */
package jaltetix;

import android.view.View;

public final class DirtyBinding extends ContentBinding {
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports success for every variable id but stores nothing.
        return true;
    }

    public DirtyBinding(Object obj, View view, View view2) {
        super(obj, view, null, (android.widget.FrameLayout) view2);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
