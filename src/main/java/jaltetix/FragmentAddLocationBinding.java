/*
 * Holds the views of the add-location screen: an included search toolbar binding and a
 * ConstraintLayout, with the root view. The static tables record the binding slot of each id'd
 * view and of the included toolbar, while the constructor takes views already resolved and only
 * stores them. One dirty-flag field tracks a pending rebind: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import jaltetix.SearchToolbarBinding;

/**
 * Binding of layout/fragment_add_location: the views the module mapper hands over.
 */
public final class FragmentAddLocationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Eleven slots in all: the root at 0, the search_toolbar include at 1 (placed inside the root,
     * index 0), and the nine id'd views at 2 through 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    static {
        sIncludes.setIncludes(0, new String[] {"search_toolbar"}, new int[] {1}, new int[] {R.layout.search_toolbar});
        sViewsWithIds.put(R.id.view7, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.group1, 10);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final SearchToolbarBinding searchToolbarBinding;
    public final ConstraintLayout layout;

    /**
     * Passes 0 observed fields to the base, which matches onFieldChange returning false for every
     * change.
     */
    public FragmentAddLocationBinding(Object component, View root, SearchToolbarBinding searchToolbar, ConstraintLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.searchToolbarBinding = searchToolbar;
        this.layout = layout;
    }

    /**
     * Overridden as public so code outside the binding can tag a root view with this binding.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new layout unattached to any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentAddLocationBinding) inflateInternal(inflater, R.layout.fragment_add_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddLocationBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_add_location; the cast succeeds only when
        // the default component maps that layout to this class.
        return (FragmentAddLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_location);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the flag is written under the binding's lock so
            // this write and executeBindings' reset do not interleave.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change is never reported and never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so setting a variable through the base has no
        // effect here.
        return false;
    }
}
