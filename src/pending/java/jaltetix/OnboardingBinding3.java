/*
 * Data binding for the onboarding screen that only locates views and hands them to its superclass.
 * It binds no variables, so each rebind just clears the dirty flag. Construction maps the view
 * tree into 14 slots, passes the typed views up, tags the root and schedules a first rebind.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

// Data binding for the onboarding layout.
public final class OnboardingBinding3 extends RadarHomeLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout,
     * which is why the numbering starts at 1.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.iv_cloud_1, 1);
        sparseIntArray.put(R.id.iv_cloud_2, 2);
        sparseIntArray.put(R.id.iv_cloud_3, 3);
        sparseIntArray.put(R.id.iv_cloud_4, 4);
        sparseIntArray.put(R.id.iv_humidity_1, 5);
        sparseIntArray.put(R.id.onBoardingViewPager, 6);
        sparseIntArray.put(R.id.dotsIndicator, 7);
        sparseIntArray.put(R.id.action_btn_container, 8);
        sparseIntArray.put(R.id.bgLottie, 9);
        sparseIntArray.put(R.id.btn_get_started, 10);
        sparseIntArray.put(R.id.btn, 11);
        sparseIntArray.put(R.id.tv_terms_of_service, 12);
        sparseIntArray.put(R.id.group6, 13);
    }

    public OnboardingBinding3(DataBindingComponent bindingComponent, View view) {
        // The count 14 covers the root in slot 0 plus the 13 mapped ids in slots 1 to 13. No
        // included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_ID_MAP));
    }

    private OnboardingBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // slot 11 (R.id.btn) is passed before slot 10.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[8],
                (LottieAnimationView) bindings[9],
                (AppCompatTextView) bindings[11],
                (LinearLayout) bindings[10],
                (DotsIndicator) bindings[7],
                (Group) bindings[13],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (ViewPager2) bindings[6],
                (AppCompatTextView) bindings[12]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        // No observable fields are bound, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as handled, without storing the value.
        return true;
    }
}
