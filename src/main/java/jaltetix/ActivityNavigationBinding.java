/*
 * Binds layout/activity_navigation and its two included drawer bindings. The constructor maps and
 * untags the root and binds each include from the view with its id. It then links itself to the
 * root and calls invalidateAll, so a rebind is pending once construction ends. executeBindings
 * clears only this binding's flag; the includes keep their own pending state.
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
import com.android.launcher3.R;

/**
 * Binding of layout/activity_navigation. Besides the root it holds the drawer's two includes,
 * bound by id (the module mapper builds it from the root only).
 */
public final class ActivityNavigationBinding extends ViewDataBinding {
    public long mDirtyFlags;
    /** The drawer's header and rows, the layout's two includes (NavigationActivity, CallbackAdapter). */
    public final NavigationHeaderBinding headerLayout;
    /**
     * Final and set once in the constructor from the view R.id.navigation_menu.
     */
    public final NavigationMenuBinding navigationMenu;

    public ActivityNavigationBinding(DataBindingComponent component, View root) {
        // 0 observable local fields; nothing in this layout is watched.
        super(component, root, 0);
        // Only the root is mapped and untagged; the includes are bound by id below.
        mapBindings(component, root, 1, null, null);
        // The includes are bound after mapBindings has handled the root and before invalidateAll,
        // so they exist when the first rebind is scheduled.
        headerLayout = NavigationHeaderBinding.bind(root.findViewById(R.id.header_layout));
        navigationMenu = NavigationMenuBinding.bind(root.findViewById(R.id.navigation_menu));
        // Overwritten at once by invalidateAll below, which sets 1.
        mDirtyFlags = -1L;
        // Clears the inflater's layout tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityNavigationBinding) inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNavigationBinding bind(@NonNull View view) {
        return (ActivityNavigationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_navigation);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here depends on variables, and the includes are not executed from here; only
            // this binding's flag is cleared.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll left the
            // flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings after the flag is set; this does not mark the includes dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false: the layout declares no variable with that id.
        return false;
    }
}
