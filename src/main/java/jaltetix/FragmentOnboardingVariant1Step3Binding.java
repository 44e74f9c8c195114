/*
 * Holds the root and one ConstraintLayout of fragment_onboarding_variant_1_step_3, both supplied
 * by the constructor's caller rather than looked up. Next to them sits a table that maps nine view
 * ids to binding slots 1 to 9. The constructor does not tag the root or call invalidateAll, so
 * mDirtyFlags begins at 0 and hasPendingBindings stays false until invalidateAll is called.
 * executeBindings only clears the flag again.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_onboarding_variant_1_step_3: the views the module mapper hands over.
 */
public final class FragmentOnboardingVariant1Step3Binding extends ViewDataBinding {
    /**
     * Filled once by the static block below when the class loads; slot 0 is absent from the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.view7, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.view1, 9);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final ConstraintLayout layout2;

    /**
     * Values are stored without checks, so a null layout2 stays null; rootView is the same view
     * the base class keeps as its root.
     */
    public FragmentOnboardingVariant1Step3Binding(Object component, View root, ConstraintLayout layout2) {
        super(component, root, 0);
        this.rootView = root;
        this.layout2 = layout2;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentOnboardingVariant1Step3Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingVariant1Step3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentOnboardingVariant1Step3Binding) inflateInternal(inflater, R.layout.fragment_onboarding_variant_1_step_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingVariant1Step3Binding bind(@NonNull View view) {
        return (FragmentOnboardingVariant1Step3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_variant_1_step_3);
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
            // Setting 1 here is what makes hasPendingBindings true until requestRebind's pass runs
            // executeBindings.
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
