/*
 * Data-binding class for a skip banner layout that has no bound variables. The static table maps
 * view IDs to slots in the array that mapBindings fills, and the constructor hands five of those
 * views to the base class. dirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class SkipBannerBinding extends AbstractSkipBannerBinding {
    /**
     * Slot 0 is the root and the IDs take slots 1 to 11, which is why mapBindings is asked for 12
     * entries.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.top_layout, 1);
        sparseIntArray.put(R.id.skip, 2);
        sparseIntArray.put(R.id.iv_banner_img, 3);
        sparseIntArray.put(R.id.text_layout, 4);
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.subTitle, 6);
        sparseIntArray.put(R.id.action_btn_container, 7);
        sparseIntArray.put(R.id.bgLottie, 8);
        sparseIntArray.put(R.id.btn_set_default, 9);
        sparseIntArray.put(R.id.btn, 10);
        sparseIntArray.put(R.id.arrowIcon, 11);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the binding clean; the
        // lock keeps the flag consistent with invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable ID without storing anything.
        return true;
    }

    private SkipBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots passed on: 9 btn_set_default, 3 banner image, 2 skip, 6 subTitle, 5 title; only
        // these five reach the base class.
        super(dataBindingComponent, view, (LinearLayout) objArr[9], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to the view.
        setRootTag(view);
        invalidateAll();
    }

    public SkipBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, idIndexMap));
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
