/*
 * Binds the audio onboarding page layout to the typed views RadarPagerBinding expects. The public
 * constructor maps the layout's six id'd views into a seven-slot array, and the private one casts
 * slots 1 to 6 into the base's types, then tags the root and marks a first binding pending. The
 * dirty flag is the only further state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_audio_onboarding_variant (the audio onboarding's pager page): the
 * first commit's RadarPagerBinding over the layout's animation, texts, call-to-action, dots and pager.
 */
public final class FragmentAudioOnboardingVariantBinding extends RadarPagerBinding {
    public long mDirtyFlags;

    /**
     * Maps each onboarding view id to its slot, 1 to 6 in the order animation, CTA text, CTA,
     * dots, pager, skip.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.audio_onboarding_animation, 1);
        sViewsWithIds.put(R.id.audio_onboarding_cta_text, 2);
        sViewsWithIds.put(R.id.audio_onboarding_cta, 3);
        sViewsWithIds.put(R.id.audio_onboarding_dots, 4);
        sViewsWithIds.put(R.id.audio_onboarding_pager, 5);
        sViewsWithIds.put(R.id.audio_onboarding_skip, 6);
    }

    public FragmentAudioOnboardingVariantBinding(DataBindingComponent component, View root) {
        // mapBindings has to run before the base constructor, so it is evaluated inside the
        // argument list of this delegating call; 7 slots hold the root at 0 plus the six ids.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentAudioOnboardingVariantBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 (the root) is not passed on; each cast throws ClassCastException if the view
        // found under that id has another type, and the skip text (slot 6) arrives as the last
        // argument.
        super(component, root, (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[3], (DotsIndicator) bindings[4], (ViewPager2) bindings[5], (AppCompatTextView) bindings[6]);
        // Set to -1 so a pass counts as pending from construction; invalidateAll below overwrites
        // it with 1.
        mDirtyFlags = -1L;
        // Clears the layout's tag on the root before the binding stores itself there.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        // Public so the root can be tagged with this binding from outside the class.
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentAudioOnboardingVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioOnboardingVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the default component maps fragment_audio_onboarding_variant to
        // this class.
        return (FragmentAudioOnboardingVariantBinding) inflateInternal(inflater, R.layout.fragment_audio_onboarding_variant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAudioOnboardingVariantBinding bind(@NonNull View view) {
        return (FragmentAudioOnboardingVariantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_audio_onboarding_variant);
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
        // Asks the base to run executeBindings later; the flag set above is what
        // hasPendingBindings reports until then.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined with false.
        return false;
    }
}
