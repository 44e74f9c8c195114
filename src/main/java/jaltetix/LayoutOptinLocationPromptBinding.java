/*
 * Holds the opt-in location prompt's views: the root, a text view and a constraint layout, taken
 * as given from the constructor's arguments. A static table maps four view ids to binding slots.
 * The layout binds no variables, so the one dirty word only records whether a pass was requested.
 * invalidateAll sets that word to 1 and schedules a pass, and executeBindings resets it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/layout_optin_location_prompt: the views the module mapper hands over.
 */
public final class LayoutOptinLocationPromptBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 4. view1 sits in slot 4, after
        // view2 and view3, and each slot may appear only once.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view1, 4);
    }

    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatTextView view1;
    public final ConstraintLayout layout1;

    /**
     * Stores the views as supplied. The constructor does not map, untag or schedule anything
     * itself.
     */
    public LayoutOptinLocationPromptBinding(Object component, View root, AppCompatTextView view1, ConstraintLayout layout1) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LayoutOptinLocationPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptinLocationPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes attachToRoot irrelevant, and the view is returned detached.
        return (LayoutOptinLocationPromptBinding) inflateInternal(inflater, R.layout.layout_optin_location_prompt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOptinLocationPromptBinding bind(@NonNull View view) {
        return (LayoutOptinLocationPromptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_optin_location_prompt);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to evaluate, so it only clears the pending state.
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
        // Requested after the lock is released, so the pass can take the lock without waiting on
        // this method.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, since the layout declares none.
        return false;
    }
}
