/*
 * A single Function0 class stands in for six suppliers, picked by caseId, with target cast to the
 * type that case expects. Ids 0, 1, 3 and 4 return the host's injected DaggerViewModelFactory and
 * fail fast if injection has not happened yet. Id 2 builds a new CustomTabLauncher for a
 * NavigationActivity, and every other id returns a rounded white drawable from a WebViewFragment's
 * context.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity;

public final class ViewModelProviderLambda implements Function0 {
    /**
     * This must agree with the runtime type of target: a mismatch fails with ClassCastException at
     * the cast in that branch.
     */
    public final int caseId;
    public final Object target;

    public ViewModelProviderLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                DaggerViewModelFactory daggerViewModelFactory = ((AudioBasedLocationOnboardingActivity) this.target).viewModelFactory;
                if (daggerViewModelFactory != null) {
                    return daggerViewModelFactory;
                }
                // This always throws Kotlin's UninitializedPropertyAccessException naming the
                // property; the throw null after it is unreachable and only ends the branch for
                // the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 1:
                DaggerViewModelFactory daggerViewModelFactory2 = ((LocationOnboardingActivity) this.target).viewModelFactory;
                if (daggerViewModelFactory2 != null) {
                    return daggerViewModelFactory2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 2:
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                int i = NavigationActivity.DEFAULT_FLAGS;
                return new CustomTabLauncher(navigationActivity);
            case 3:
                // RadarLayersFragment keeps its factory in the field component, while the error
                // names daggerViewModelFactory.
                DaggerViewModelFactory daggerViewModelFactory3 = ((RadarLayersFragment) this.target).component;
                if (daggerViewModelFactory3 != null) {
                    return daggerViewModelFactory3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("daggerViewModelFactory");
                throw null;
            case 4:
                DaggerViewModelFactory daggerViewModelFactory4 = ((SettingsFragment) this.target).daggerViewModelFactory;
                if (daggerViewModelFactory4 != null) {
                    return daggerViewModelFactory4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("daggerViewModelFactory");
                throw null;
            default:
                Fragment fragment = (WebViewFragment) this.target;
                int i2 = WebViewFragment.FLAG_NONE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this id may only be invoked while it is attached.
                return ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_rect_round_white_8);
        }
    }
}
