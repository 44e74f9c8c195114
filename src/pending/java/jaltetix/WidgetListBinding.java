/*
 * Data binding for a widget list screen: an app bar holding an included app_tool_bar layout, plus
 * a RecyclerView. It tracks its own dirty bits and keeps the toolbar's child binding in step with
 * it: the child is invalidated, executed and given the lifecycle owner alongside this binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WidgetListBinding extends WidgetListLayoutBinding {
    /**
     * Four slots in all. Slot 1, the app bar, contains the app_tool_bar layout, whose binding goes
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1,
                new String[]{"app_tool_bar"},
                new int[]{2},
                new int[]{R.layout.app_tool_bar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // The list is slot 3; slot 0 is the root CoordinatorLayout.
        sparseIntArray.put(R.id.widget_list, 3);
    }

    public WidgetListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private WidgetListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                (AppBarLayout) bindings[1],
                (AppToolBarBinding) bindings[2],
                (RecyclerView) bindings[3]);
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.appToolBarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll, so the status bar padding is applied on the first
        // pass and after each full invalidation. It is not applied when onFieldChange sets only
        // bit 1: flags 5 apply the padding, flags 1 do not.
        if ((j & 4) != 0) {
            WindowUtils.applyStatusBarPadding(this.appBar);
        }
        // The child binding runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.appToolBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Reports pending work if either this binding or its toolbar child has any.
        return this.appToolBarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.appToolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the toolbar binding, is observed. A change with id 0 sets bit 1 and is
        // reported as handled.
        if (i != 0) {
            return false;
        }
        AppToolBarBinding dataBinding = (AppToolBarBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child binding receives the same lifecycle owner.
        this.appToolBarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted, and its value is not kept.
        if (18 == i) {
            LocationSearchViewModel viewModel = (LocationSearchViewModel) obj;
            return true;
        }
        return false;
    }

}
