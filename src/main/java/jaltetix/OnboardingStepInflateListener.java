/*
 * Completes an asynchronous onboarding-step inflation: the view is bound with data binding, the
 * binding is stored on the fragment, a drawable is loaded into the step's image through Glide
 * while the fragment is still attached, and the container's children are replaced by the binding's
 * root. The classId chosen at construction selects step one (0) or step two (any other value), and
 * the fragment's stored binding is the hand-off point, since the view added to the container is
 * read back from it.
 */
package jaltetix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStepInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * 0 selects the step-one branch; any other value, not only 1, falls to the step-two default
     * branch.
     */
    public final int classId;
    public final FrameLayout container;
    public final OnboardingStepFragment fragment;

    public OnboardingStepInflateListener(OnboardingStepFragment onboardingStepFragment, FrameLayout frameLayout, int i) {
        this.classId = i;
        this.fragment = onboardingStepFragment;
        this.container = frameLayout;
    }

    @Override
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        int id = this.classId;
        FrameLayout frameLayout = this.container;
        OnboardingStepFragment onboardingStepFragment = this.fragment;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // setBinding must run before the getBinding read further down, because the view
                // added to the container comes from the fragment's stored binding, not from this
                // local.
                ViewDataBinding bind = DataBindingUtil.bind(view, defaultComponent);
                onboardingStepFragment.setBinding(bind);
                // A binding of another class yields null here, and the image load is then skipped
                // without error.
                FragmentForecastOnboardingStep1Binding stepBinding = bind instanceof FragmentForecastOnboardingStep1Binding ? (FragmentForecastOnboardingStep1Binding) bind : null;
                // The Glide request is only started while the fragment is added and not detached.
                if (onboardingStepFragment.isAdded() && !onboardingStepFragment.isDetached()) {
                    if (stepBinding != null) {
                        AppCompatImageView appCompatImageView = stepBinding.imageView;
                        if (appCompatImageView != null) {
                            Glide.with(appCompatImageView).load(R.drawable.ic_onboarding_step1_audio).into(appCompatImageView);
                        }
                    }
                }
                // Clearing first means the container ends up with exactly one child, this step's
                // root, whatever it held before.
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = onboardingStepFragment.getBinding();
                FragmentForecastOnboardingStep1Binding currentBinding = viewDataBinding instanceof FragmentForecastOnboardingStep1Binding ? (FragmentForecastOnboardingStep1Binding) viewDataBinding : null;
                // If the stored binding is not the step-one class, null is passed, and
                // ViewGroup.addView rejects a null child with IllegalArgumentException.
                frameLayout.addView(currentBinding != null ? currentBinding.getRoot() : null);
                return;
            }
            // Same sequence as case 0 with the step-two binding class and drawable; reached for
            // every classId other than 0.
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                ViewDataBinding bind = DataBindingUtil.bind(view, defaultComponent);
                onboardingStepFragment.setBinding(bind);
                FragmentForecastOnboardingStep2Binding stepBinding = bind instanceof FragmentForecastOnboardingStep2Binding ? (FragmentForecastOnboardingStep2Binding) bind : null;
                if (onboardingStepFragment.isAdded() && !onboardingStepFragment.isDetached()) {
                    if (stepBinding != null) {
                        AppCompatImageView appCompatImageView = stepBinding.imageView;
                        if (appCompatImageView != null) {
                            Glide.with(appCompatImageView).load(R.drawable.ic_onboarding_step_2_audio).into(appCompatImageView);
                        }
                    }
                }
                frameLayout.removeAllViews();
                ViewDataBinding viewDataBinding = onboardingStepFragment.getBinding();
                FragmentForecastOnboardingStep2Binding currentBinding = viewDataBinding instanceof FragmentForecastOnboardingStep2Binding ? (FragmentForecastOnboardingStep2Binding) viewDataBinding : null;
                frameLayout.addView(currentBinding != null ? currentBinding.getRoot() : null);
                return;
            }
        }
    }
}
