/*
 * Binds the no-location opt-in layout, whose one view with an id is the optin_container box, which
 * is handed to the base binding. The public constructor maps the root into a two-slot array, and
 * the private constructor unpacks it, so mapping happens once per binding. No variables are bound,
 * so the dirty word only tracks whether a pass is pending.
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

/**
 * Binding of layout/layout_optin_null_location, the no-location opt-in prompt: its box.
 */
public final class LayoutOptinNullLocationBinding extends OptInNullLocationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, because slot 0 is the root. The 2 passed to mapBindings must stay one more than
        // the highest slot here.
        sViewsWithIds.put(R.id.optin_container, 1);
    }

    public long mDirtyFlags;

    public LayoutOptinNullLocationBinding(DataBindingComponent component, View root) {
        // Maps once and passes the array on, since super must be the first call in the private
        // constructor.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private LayoutOptinNullLocationBinding(DataBindingComponent component, View root, Object[] views) {
        // The cast assumes the mapped view in slot 1 is the ConstraintLayout.
        super(component, root, (ConstraintLayout) views[1]);
        // -1 marks bindings pending until invalidateAll replaces it with 1.
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings left on the root, before setRootTag stores the binding
        // there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LayoutOptinNullLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptinNullLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutOptinNullLocationBinding) inflateInternal(inflater, R.layout.layout_optin_null_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOptinNullLocationBinding bind(@NonNull View view) {
        return (LayoutOptinNullLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_optin_null_location);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to evaluate and only resets the flag.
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
        // Scheduled outside the lock, so the pass can acquire it freely.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers get false for every id.
        return false;
    }
}
