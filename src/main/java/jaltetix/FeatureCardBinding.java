/*
 * Data-binding class for a feature card layout that has no binding variables. It finds twelve
 * child views by id, hands five of them to FallbackFragmentBinding, and keeps only a dirty flag.
 * Construction maps the view tree once, sets the flag and requests a rebind; executeBindings then
 * just clears the flag.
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

public final class FeatureCardBinding extends FallbackFragmentBinding {
    /**
     * Maps each layout id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * the twelve ids use slots 1 to 12.
     */
    public static final SparseIntArray idToViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewMap = sparseIntArray;
        sparseIntArray.put(R.id.topText, 1);
        sparseIntArray.put(R.id.image_layout, 2);
        sparseIntArray.put(R.id.iv_banner_img, 3);
        sparseIntArray.put(R.id.feature_list_container, 4);
        sparseIntArray.put(R.id.instant_acess, 5);
        sparseIntArray.put(R.id.feature_list_layout, 6);
        sparseIntArray.put(R.id.action_btn_container, 7);
        sparseIntArray.put(R.id.bgLottie, 8);
        sparseIntArray.put(R.id.btn_set_default, 9);
        sparseIntArray.put(R.id.btn, 10);
        sparseIntArray.put(R.id.arrowIcon, 11);
        sparseIntArray.put(R.id.exit, 12);
    }

    public FeatureCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array size 13 must stay one more than the highest slot in idToViewMap, or the
        // lookups in the private constructor go out of range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, idToViewMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is bound, so running bindings only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    private FeatureCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow idToViewMap: 9 is btn_set_default, 12 exit, 6 feature_list_layout, 3
        // iv_banner_img and 1 topText; each cast must match the view type in the layout.
        super(dataBindingComponent, view, (LinearLayout) objArr[9], (AppCompatTextView) objArr[12], (LinearLayout) objArr[6], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
