/*
 * Binds the quick-location popup layout. The constructor receives the card and the list, passes
 * the list up to LocationPopupBinding, which exposes it as b, and keeps it again here as view2.
 * invalidateAll sets a single dirty bit under the instance lock and requests a rebind,
 * executeBindings clears it, and no variables are accepted.
 */
package jaltetix;

import android.util.SparseIntArray;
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
import com.welrovan.android.custom_view.AppCardView;

/**
 * Binding of layout/location_popup_view: the views the module mapper hands over.
 */
public final class LocationPopupViewBinding extends LocationPopupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list's id is entered, with slot 1.
        sViewsWithIds.put(R.id.view2, 1);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final AppCardView view1;
    public final RecyclerView view2;

    public LocationPopupViewBinding(Object component, View root, AppCardView view1, RecyclerView view2) {
        // The same RecyclerView is stored in both b and view2, so either name reaches it.
        super(component, root, view2);
        this.rootView = root;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LocationPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds through the default component; a root with attachToRoot true gets the popup view
        // added to it.
        return (LocationPopupViewBinding) inflateInternal(inflater, R.layout.location_popup_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocationPopupViewBinding bind(@NonNull View view) {
        return (LocationPopupViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.location_popup_view);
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
            mDirtyFlags = 1L;
        }
        // executeBindings sets nothing, so a rebind only clears the bit.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
