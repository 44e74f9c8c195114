package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

/**
 * Binding for a layout with no bound variables. The dirty flag only records whether a rebind was
 * requested, because there are no expressions to evaluate.
 */
public final class LayoutLazyLoadingScreenBinding extends FragmentDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LayoutLazyLoadingScreenBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view2, ViewSwitcher viewSwitcher, LottieAnimationView lottieAnimationView) {
        super(bindingComponent, view, constraintLayout, linearLayout, constraintLayout2, constraintLayout3, view2, viewSwitcher, lottieAnimationView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so running the bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    static {
        // Each view id maps to its slot in the bindings array passed to the constructor, so slots
        // must stay unique.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewSwitcher, 1);
        sparseIntArray.put(R.id.first_view, 2);
        sparseIntArray.put(R.id.midReference, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.description, 5);
        sparseIntArray.put(R.id.live_radar_map, 6);
        sparseIntArray.put(R.id.seven_day_forecast, 7);
        sparseIntArray.put(R.id.radar_tracking, 8);
        sparseIntArray.put(R.id.btn_next, 9);
        sparseIntArray.put(R.id.animation_view, 10);
        sparseIntArray.put(R.id.worldLottie, 11);
        sparseIntArray.put(R.id.preparingTitle, 12);
        sparseIntArray.put(R.id.preparingDescription, 13);
    }
}
