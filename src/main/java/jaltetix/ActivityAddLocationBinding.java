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
 * Binding of layout/activity_add_location: its root is the container SettingsActivity puts its fragment in.
 */
public final class ActivityAddLocationBinding extends ContainerBindingBase {
    /**
     * 0 means no bindings are pending; any other value means a rebind is due.
     */
    public long mDirtyFlags;

    public ActivityAddLocationBinding(DataBindingComponent component, View root) {
        // The root is cast to FrameLayout, so a layout whose root is another view type fails here
        // with a ClassCastException.
        super(component, root, (android.widget.FrameLayout) root);
        // Only the root is mapped and untagged.
        mapBindings(component, root, 1, null, null);
        // The -1 is replaced at once by invalidateAll below, which sets 1 and schedules the first
        // rebind.
        mDirtyFlags = -1L;
        // Clears the layout tag the inflater left on the root before setRootTag links this binding
        // to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the layout id lets the data binding mapper build this class. The cast assumes
        // the mapper maps that id here.
        return (ActivityAddLocationBinding) inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddLocationBinding bind(@NonNull View view) {
        return (ActivityAddLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_location);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so running the bindings only marks the work done.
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
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false reports that this layout declares no variable with that id.
        return false;
    }
}
