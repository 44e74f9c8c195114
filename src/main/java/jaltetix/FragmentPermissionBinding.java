/*
 * Binds fragment_permission by locating four text views by id and keeping them as public fields.
 * The public constructor runs mapBindings and hands its array to the private constructor. The
 * private constructor casts the slots into the fields, tags the root and calls invalidateAll. With
 * no variables, rebinding writes nothing and only resets mDirtyFlags.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_permission: one permission page (PermissionOnboardingFragment): title, description, grant button and skip.
 */
public final class FragmentPermissionBinding extends ViewDataBinding {
    /**
     * Maps ids to slots 1 to 4 of the five-entry array that mapBindings returns; slot 0 is not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_grant_permission, 1);
        sViewsWithIds.put(R.id.skip_text, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.allow_location_description, 4);
    }

    @NonNull
    public final AppCompatTextView btnGrantPermission;
    @NonNull
    public final AppCompatTextView skipText;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView allowLocationDescription;
    public long mDirtyFlags;

    public FragmentPermissionBinding(DataBindingComponent component, View root) {
        // mapBindings puts each view whose id is in sViewsWithIds at that id's slot; for example,
        // R.id.skip_text goes to slot 2 and becomes skipText. The array is built in the this(...)
        // argument because Java allows no statement before the constructor call.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentPermissionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A view at one of these ids that is not an AppCompatTextView makes its cast throw
        // ClassCastException; an id the layout lacks leaves that slot, and its field, null.
        this.btnGrantPermission = (AppCompatTextView) bindings[1];
        this.skipText = (AppCompatTextView) bindings[2];
        this.txtTitle = (AppCompatTextView) bindings[3];
        this.allowLocationDescription = (AppCompatTextView) bindings[4];
        // The dirty bits are set before the root is tagged and before invalidateAll narrows them
        // to 1.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentPermissionBinding) inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPermissionBinding bind(@NonNull View view) {
        return (FragmentPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_permission);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }
}
