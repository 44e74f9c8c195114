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
 * Binding of layout/view_attribute (AttributeView): the label, the value and the divider.
 */
public final class ViewAttributeBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtv_label, 1);
        sViewsWithIds.put(R.id.txtv_data, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long mDirtyFlags;
    public final android.widget.TextView txtvLabel;
    public final android.widget.TextView txtvData;
    public final View divider;

    public ViewAttributeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 4, null, sViewsWithIds);
        txtvLabel = (android.widget.TextView) bindings[1];
        txtvData = (android.widget.TextView) bindings[2];
        divider = (View) bindings[3];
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
    public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewAttributeBinding) inflateInternal(inflater, R.layout.view_attribute, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAttributeBinding bind(@NonNull View view) {
        return (ViewAttributeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_attribute);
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
