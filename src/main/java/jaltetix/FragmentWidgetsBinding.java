/*
 * Exposes the widget gallery layout's toolbar, wrapped in its own AppToolBarBinding, and its
 * RecyclerView, both found by id on the root. No expressions are bound. The dirty flag still goes
 * through the usual cycle of being set, requestRebind, and being cleared in executeBindings, but
 * clearing it is all a bind does.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_widgets. The layout has no views with ids.
 */
public final class FragmentWidgetsBinding extends ViewDataBinding {
    public long mDirtyFlags;
    /** The widget gallery's toolbar and list (WidgetsFragment), bound by id: the mapper builds it from the root only. */
    public final AppToolBarBinding toolbarLayout;
    public final RecyclerView recyclerView;

    public FragmentWidgetsBinding(DataBindingComponent component, View root) {
        // Zero local field observers: nothing in the layout is watched for changes.
        super(component, root, 0);
        // Only the root is mapped and untagged; the toolbar and list are bound by id.
        mapBindings(component, root, 1, null, null);
        // The toolbar include gets its own binding, so its views are reached through toolbarLayout
        // rather than through fields of this class.
        toolbarLayout = AppToolBarBinding.bind(root.findViewById(R.id.widgets_toolbar));
        recyclerView = root.findViewById(R.id.widgets_list);
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flag to 0 so hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentWidgetsBinding) inflateInternal(inflater, R.layout.fragment_widgets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWidgetsBinding bind(@NonNull View view) {
        return (FragmentWidgetsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_widgets);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind only marks the binding clean.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so any attempt to set one reports false.
        return false;
    }
}
