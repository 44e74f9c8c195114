/*
 * Binds one layout's views: mapBindings collects them by id into an array, and the constructor
 * hands them to RadarPagerBinding. The layout has no variables or observable fields, so a rebind
 * only resets the dirty flags that invalidateAll sets.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding2 extends RadarPagerBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1, invalidateAll sets it to 1 in the constructor, and executeBindings clears it
     * to 0; hasPendingBindings reports any non-zero value.
     */
    public long mDirtyFlags = -1;

    public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow VIEW_ID_MAP: 1 tv_terms, 2 onBoardingViewPager, 3 dotsIndicator, 5
        // bgLottie, 6 btn_get_started, 7 btn. Slot 0 is the root ConstraintLayout, and slot 4,
        // action_btn_container, is mapped but not passed on.
        super(bindingComponent, root, (LottieAnimationView)bindings[5], (AppCompatTextView)bindings[7], (LinearLayout)bindings[6], (DotsIndicator)bindings[3], (ViewPager2)bindings[2], (AppCompatTextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the returned array, one more than the highest mapped index.
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static  {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_terms, 1);
        VIEW_ID_MAP.put(R.id.onBoardingViewPager, 2);
        VIEW_ID_MAP.put(R.id.dotsIndicator, 3);
        VIEW_ID_MAP.put(R.id.action_btn_container, 4);
        VIEW_ID_MAP.put(R.id.bgLottie, 5);
        VIEW_ID_MAP.put(R.id.btn_get_started, 6);
        VIEW_ID_MAP.put(R.id.btn, 7);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }
}
