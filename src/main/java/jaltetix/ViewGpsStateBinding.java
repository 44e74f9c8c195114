/*
 * Wraps the location-prompt layout. The constructor looks up its one button by id, tags the root
 * with this binding and marks everything dirty. The static inflate and bind helpers go through the
 * default binding component and cast what data binding returns for view_gps_state. With no
 * variables or observed fields, a rebind only clears mDirtyFlags.
 */
package jaltetix;

import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/view_gps_state: the row that asks to turn location on, with its button.
 */
public final class ViewGpsStateBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final Button actionButton;


    public ViewGpsStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById yields null if the layout lacks action_button; the field is final, so
        // whatever it gets here stays for the binding's life.
        this.actionButton = root.findViewById(R.id.action_button);
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled rebind sees every field assigned; it moves mDirtyFlags from
        // -1 to 1.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewGpsStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGpsStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewGpsStateBinding) inflateInternal(inflater, R.layout.view_gps_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGpsStateBinding bind(@NonNull View view) {
        return (ViewGpsStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_gps_state);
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
