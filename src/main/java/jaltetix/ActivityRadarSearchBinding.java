/*
 * Wraps the inflated activity_radar_search layout as a data binding with no variables. inflate and
 * bind both go through the library's default component. A single dirty flag records whether a
 * rebind is pending: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/activity_radar_search: the views the module mapper hands over (its root is
 * FrameLayoutBinding's rootLayout, the container of the radar SearchActivity).
 */
public final class ActivityRadarSearchBinding extends FrameLayoutBinding {

    /**
     * 0 when no rebind is pending and 1 after invalidateAll; it is written only under this
     * object's lock.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final FrameLayout layout;

    /**
     * Keeps its own references to the root and the frame, besides passing both to the base
     * constructor.
     */
    public ActivityRadarSearchBinding(Object component, View root, FrameLayout layout) {
        super(component, root, layout);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityRadarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRadarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityRadarSearchBinding) inflateInternal(inflater, R.layout.activity_radar_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRadarSearchBinding bind(@NonNull View view) {
        return (ActivityRadarSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_radar_search);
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
        // Returns false for every field, so no observable change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
