/*
 * Data binding for a permission onboarding layout with no variables or observed fields. The public
 * constructor maps the root and ten views into an 11-slot array using the id-to-index table. The
 * private constructor hands four of those views to PermissionBinding, clears the root's tag, tags
 * the root with this binding and schedules a first rebind. Since no expressions are bound, the
 * flag methods only record whether a rebind is pending.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class PermissionOnboardingBinding extends PermissionBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tv_terms, 1);
        sparseIntArray.put(R.id.allow_location_title, 2);
        sparseIntArray.put(R.id.allow_location_description, 3);
        sparseIntArray.put(R.id.action_btn_container, 4);
        sparseIntArray.put(R.id.bgLottie, 5);
        sparseIntArray.put(R.id.btn_get_started, 6);
        sparseIntArray.put(R.id.btn, 7);
        sparseIntArray.put(R.id.btn_skip, 8);
        sparseIntArray.put(R.id.vertical_guideline_start, 9);
        sparseIntArray.put(R.id.vertical_guideline_end, 10);
    }

    public PermissionOnboardingBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings puts the root in slot 0 and fills slots 1 to 10 from viewIndexes; no
        // included layouts are passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIndexes));
    }

    private PermissionOnboardingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives slots 3, 2, 6 and 8 in that order. The locals below name these
        // the description, title, get-started container and skip button.
        super(dataBindingComponent, view, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (LinearLayout)bindings[6], (AppCompatTextView)bindings[8]);
        ConstraintLayout actionBtnContainer = (ConstraintLayout)bindings[4];
        AppCompatTextView allowLocationDescription = (AppCompatTextView)bindings[3];
        AppCompatTextView allowLocationTitle = (AppCompatTextView)bindings[2];
        LottieAnimationView bgLottie = (LottieAnimationView)bindings[5];
        AppCompatTextView btn = (AppCompatTextView)bindings[7];
        LinearLayout btnGetStarted = (LinearLayout)bindings[6];
        AppCompatTextView btnSkip = (AppCompatTextView)bindings[8];
        AppCompatTextView tvTerms = (AppCompatTextView)bindings[1];
        Guideline verticalGuidelineEnd = (Guideline)bindings[10];
        Guideline verticalGuidelineStart = (Guideline)bindings[9];
        // Starts fully dirty; invalidateAll below then sets the flags to 1 and requests a rebind.
        this.pendingFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root with this binding lets later binding lookups on the view find it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because nothing is bound from data.
            this.pendingFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after each
            // invalidateAll.
            return this.pendingFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // With no observed fields, no change ever needs a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
