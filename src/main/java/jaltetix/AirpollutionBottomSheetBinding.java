/*
 * Data binding for airpollution_bottom_sheet, built on LegendBindingBase, with no variables. The
 * constructor maps just the root, swaps the root's layout tag for this binding, and requests a
 * first rebind. After that, pending work is shown only by the dirty flag, which invalidateAll
 * raises and executeBindings clears.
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
 * Binding of layout/airpollution_bottom_sheet. The layout has no views with ids.
 */
public final class AirpollutionBottomSheetBinding extends LegendBindingBase {
    /**
     * 0 when clean and 1 after invalidateAll; guarded by this object's lock.
     */
    public long mDirtyFlags;

    public AirpollutionBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout has no views with ids: only the root is mapped and untagged.
        mapBindings(component, root, 1, null, null);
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
    public static AirpollutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirpollutionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AirpollutionBottomSheetBinding) inflateInternal(inflater, R.layout.airpollution_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AirpollutionBottomSheetBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component rather than inflating a new
        // one.
        return (AirpollutionBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.airpollution_bottom_sheet);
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
        // Returns false for any field, so nothing except invalidateAll makes the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
