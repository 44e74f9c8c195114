/*
 * Binds the welcome screen layout and exposes its one id'd view, the container, through
 * WelcomeScreenBinding. The public constructor maps the view tree into a two-slot array, then
 * passes that array to the private constructor. The private constructor casts slot 1 to a
 * FrameLayout, hands it to the superclass, tags the root and invalidates. Rebinding only clears
 * the dirty mask, since no variables exist.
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
 * Binding of layout/layout_welcome_screen: the welcome screen's fragment container (a WelcomeScreenBinding).
 */
public final class LayoutWelcomeScreenBinding extends WelcomeScreenBinding {
    /**
     * Dirty mask; set to 1 by invalidateAll and to 0 by executeBindings, under the instance lock.
     */
    public long mDirtyFlags;

    public LayoutWelcomeScreenBinding(DataBindingComponent component, View root) {
        // The view tree has to be mapped before the superclass constructor runs, so the mapped
        // array travels through a second constructor.
        this(component, root, mapBindings(component, root, 2, null, ids()));
    }

    /**
     * Builds the id-to-slot table that mapBindings uses to place id'd views in the array.
     */
    private static android.util.SparseIntArray ids() {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        // The container goes into slot 1 of the 2-slot array; slot 0 is for the root.
        ids.put(R.id.container, 1);
        return ids;
    }

    private LayoutWelcomeScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Throws ClassCastException if the view with the container id is not a FrameLayout.
        super(component, root, (android.widget.FrameLayout) bindings[1]);
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        // Takes the mask from -1 to 1 and queues a rebind, which only resets it to 0.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LayoutWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutWelcomeScreenBinding) inflateInternal(inflater, R.layout.layout_welcome_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWelcomeScreenBinding bind(@NonNull View view) {
        return (LayoutWelcomeScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_welcome_screen);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The container is passed once to the superclass and is not bound to data, so only the
            // mask is cleared.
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
        // No variables exist, so every id is reported as not handled.
        return false;
    }
}
