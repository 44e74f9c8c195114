/*
 * Holds fragment_radar_search's views, received as constructor arguments rather than looked up.
 * Each view is exposed under two names: the parameter's name and the name the search screen reads.
 * Static tables describe an eight-slot layout with one include and six id-mapped views, and the
 * constructor's only lookup is for the no-data include. It neither tags the root nor calls
 * invalidateAll, so mDirtyFlags begins at 0 and hasPendingBindings stays false until something
 * invalidates the binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import jaltetix.SearchToolbarBinding;

/**
 * Binding of layout/fragment_radar_search: the views the module mapper hands over.
 */
public final class FragmentRadarSearchBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Eight slots in all: the include entry below puts search_toolbar, nested in the view at slot
     * 0, at slot 1, and the id table covers slots 2 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    static {
        sIncludes.setIncludes(0, new String[] {"search_toolbar"}, new int[] {1}, new int[] {R.layout.search_toolbar});
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatImageView view1;
    public final AppCompatImageView view2;
    public final SearchToolbarBinding searchToolbarBinding;
    public final ConstraintLayout layout;
    public final RecyclerView view3;
    public final AppCompatImageView view4;
    public final AppCompatEditText text;
    /** The search screen's names for its views (SearchFragment, SearchBarClickListener). */
    public final AppCompatImageView backAction;
    public final AppCompatImageView clearAction;
    public final AppCompatImageView searchAction;
    public final AppCompatEditText searchView;
    public final RecyclerView searchRecyclerView;
    /** The "no location found" layout the screen hides while it shows a search action (include no_data_layout). */
    public final LayoutNoDataFoundBinding noDataLayout;

    /**
     * Stores its arguments without checks; the component is taken as a plain Object, which the
     * base class constructor accepts.
     */
    public FragmentRadarSearchBinding(Object component, View root, AppCompatImageView view1, AppCompatImageView view2, SearchToolbarBinding searchToolbar, ConstraintLayout layout, RecyclerView view3, AppCompatImageView view4, AppCompatEditText text) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.view2 = view2;
        this.searchToolbarBinding = searchToolbar;
        this.layout = layout;
        this.view3 = view3;
        this.view4 = view4;
        this.text = text;
        // The screen names are assigned from the same parameters, so each pair (backAction and
        // view1, clearAction and view2, searchRecyclerView and view3, searchAction and view4,
        // searchView and text) refers to one view object. A change made through either name shows
        // through both.
        this.backAction = view1;
        this.clearAction = view2;
        this.searchRecyclerView = view3;
        this.searchAction = view4;
        this.searchView = text;
        // findViewById returns null when the layout has no no_data_layout id, and that null is
        // what bind receives.
        this.noDataLayout = LayoutNoDataFoundBinding.bind(root.findViewById(R.id.no_data_layout));
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentRadarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRadarSearchBinding) inflateInternal(inflater, R.layout.fragment_radar_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRadarSearchBinding bind(@NonNull View view) {
        return (FragmentRadarSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_radar_search);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set to 1.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
