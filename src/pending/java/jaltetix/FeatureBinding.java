package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;

/**
 * Binding for a layout with no variables or expressions, so executing it only clears the dirty
 * flags.
 */
public final class FeatureBinding extends ContentBinding {
    /**
     * Maps each view id to its index in the binding's array of bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.android.launcher3.R.id.tv_radar_feature, 2);
        sViewsWithIds.put(com.android.launcher3.R.id.tv_forecast_feature, 3);
        sViewsWithIds.put(com.android.launcher3.R.id.tv_aqi_feature, 4);
        sViewsWithIds.put(com.android.launcher3.R.id.action_btn_container, 5);
        sViewsWithIds.put(com.android.launcher3.R.id.bgLottie, 6);
        sViewsWithIds.put(com.android.launcher3.R.id.btn_get_started, 7);
        sViewsWithIds.put(com.android.launcher3.R.id.btn, 8);
        sViewsWithIds.put(com.android.launcher3.R.id.action_no, 9);
    }

    public FeatureBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, constraintLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // All reads and writes of mDirtyFlags happen under the instance lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, so hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
