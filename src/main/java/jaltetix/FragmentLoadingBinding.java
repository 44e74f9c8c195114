/*
 * Data binding for fragment_loading that holds a ConstraintLayout, an image view and a text view
 * given by its creator. It binds no variables and observes no fields. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings. The static inflate and
 * bind helpers create instances through the default DataBindingComponent.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_loading: the views the module mapper hands over.
 */
public final class FragmentLoadingBinding extends ViewDataBinding {
    /**
     * View id to binding index: R.id.view1 is 1 and R.id.view2 is 2, filled once by the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2, 2);
    }

    /**
     * Left at its default 0 by the constructor, so a new instance reports no pending bindings
     * until invalidateAll runs.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final ConstraintLayout layout;
    public final AppCompatImageView view1;
    public final AppCompatTextView view2;

    public FragmentLoadingBinding(Object component, View root, ConstraintLayout layout, AppCompatImageView view1, AppCompatTextView view2) {
        // The final argument is zero local fields, so nothing is observed for changes.
        super(component, root, 0);
        // The same root the base class receives, kept as a typed field for direct access.
        this.rootView = root;
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation runs through the library so the mapper creates the binding; attachToRoot true
        // adds the root to the given parent.
        return (FragmentLoadingBinding) inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoadingBinding bind(@NonNull View view) {
        return (FragmentLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loading);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only resets the flag under the
            // lock.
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
        // Schedules the executeBindings pass that returns the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }
}
