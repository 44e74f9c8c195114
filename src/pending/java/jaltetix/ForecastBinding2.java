/*
 * Concrete data binding for a tabbed forecast screen: a coordinator root, an app bar holding an
 * included app_tool_bar binding, a tab layout and a view pager. mapBindings fills a five-slot
 * array from the static tables, and the constructor hands those views to TabsLayoutBinding.
 * dirtyFlags is shared state: invalidateAll and onFieldChange set bits under the lock, and
 * executeBindings takes and clears them, then applies padding and runs the toolbar's bindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ForecastBinding2 extends TabsLayoutBinding {
    /**
     * Slot 1, the app bar, includes app_tool_bar, whose binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id go to slots 3 and 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Value 1 marks a toolbar field change, and value 2 marks a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // binding for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Padding is applied only after invalidateAll, not after a toolbar change alone. The
        // included toolbar is bound on every pass.
        if ((j & 2) != 0) {
            WindowUtils.applyStatusBarPadding(this.appBar);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so the constructor's -1 becomes 2.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AppToolBarBinding appToolBarBinding = (AppToolBarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only change id 0 on local field 0, the included toolbar, marks this binding dirty.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ForecastBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private ForecastBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (ViewPager2) bindings[4], (TabLayout) bindings[3], (AppToolBarBinding) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"app_tool_bar"}, new int[]{2}, new int[]{R.layout.app_tool_bar});
        viewIdMap = new SparseIntArray();
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(R.id.tab_layout, 3);
        sparseIntArray.put(R.id.forecast_pager, 4);
    }
}
