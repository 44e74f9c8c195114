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
 * Binding of layout/layout_optin_ip_location, the IP-location opt-in prompt: its box and two buttons.
 */
public final class LayoutOptinIpLocationBinding extends OptInIpLocationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optin_this_is_fine, 1);
        sViewsWithIds.put(R.id.optin_fix_location, 2);
        sViewsWithIds.put(R.id.optin_container, 3);
    }

    public long mDirtyFlags;

    public LayoutOptinIpLocationBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LayoutOptinIpLocationBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ConstraintLayout) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2], (ConstraintLayout) views[0]);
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
    public static LayoutOptinIpLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptinIpLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutOptinIpLocationBinding) inflateInternal(inflater, R.layout.layout_optin_ip_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOptinIpLocationBinding bind(@NonNull View view) {
        return (LayoutOptinIpLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_optin_ip_location);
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
