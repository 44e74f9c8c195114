/*
 * Gives typed access to the view_radar_feed_ad layout: inflate or bind yields the binding with its
 * root, a FrameLayout and a ConstraintLayout. The binding has no variables, so mDirtyFlags,
 * guarded by the object's lock, is its only changing state. invalidateAll sets it to 1 and asks
 * for a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero in between.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/view_radar_feed_ad: the views the module mapper hands over.
 */
public final class ViewRadarFeedAdBinding extends ViewDataBinding {
    /**
     * Pairs each view id of the layout with an index; here R.id.layout gets index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final FrameLayout layout;
    public final ConstraintLayout layout1;

    public ViewRadarFeedAdBinding(Object component, View root, FrameLayout layout, ConstraintLayout layout1) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewRadarFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadarFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRadarFeedAdBinding) inflateInternal(inflater, R.layout.view_radar_feed_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRadarFeedAdBinding bind(@NonNull View view) {
        return (ViewRadarFeedAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_radar_feed_ad);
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
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so false tells the caller the value was ignored.
        return false;
    }
}
