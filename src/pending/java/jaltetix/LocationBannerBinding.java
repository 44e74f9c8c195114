/*
 * Data binding for a banner layout with a title, an image and a Lottie view and no bound
 * variables. The constructor maps the root and three child views into an array, passes the
 * children to the base class and requests a first rebind. mDirtyFlags only records whether that
 * rebind is still pending.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class LocationBannerBinding extends BaseLayoutBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.header_title, 1);
        VIEW_IDS.put(R.id.iv_banner_img, 2);
        VIEW_IDS.put(R.id.lottieView, 3);
    }

    public LocationBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are needed: the root plus the three ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private LocationBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared above, the root view is tagged with this binding
        // instead.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so binding only marks the state clean.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
