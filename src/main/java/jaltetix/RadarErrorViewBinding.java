/*
 * Binding for the radar error view: inflate and bind build it through the data binding library's
 * default component, and the constructor keeps the root, the message view and the layout. The
 * message view is exposed under three field names that all refer to one object, so a change made
 * through any of them shows on the same view. No variables are bound, so the dirty flag is the
 * only state and a rebind just clears it.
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
 * Binding of layout/radar_error_view: the views the module mapper hands over.
 */
public final class RadarErrorViewBinding extends ViewDataBinding {
    /**
     * A static lookup from view id to slot, filled once when the class loads: view2 gets 1, view3
     * gets 2 and view1 gets 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.view1, 3);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatTextView view1;
    // The message view, under the names the forecast tabs read it by.
    public final AppCompatTextView errorDescription;
    public final AppCompatTextView textviewMassage;
    public final ConstraintLayout layout;

    /**
     * The constructor sets no dirty flag, so mDirtyFlags keeps its default 0 and
     * hasPendingBindings stays false until invalidateAll is called.
     */
    public RadarErrorViewBinding(Object component, View root, AppCompatTextView view1, ConstraintLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.errorDescription = view1;
        this.textviewMassage = view1;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static RadarErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadarErrorViewBinding) inflateInternal(inflater, R.layout.radar_error_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static RadarErrorViewBinding bind(@NonNull View view) {
        return (RadarErrorViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radar_error_view);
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
        return false;
    }
}
