/*
 * Back-press callback shared by many screens. The int type says which screen class the Object
 * target is, and handleOnBackPressed switches on it and casts target to that class. Depending on
 * the branch, a back press finishes the activity (sometimes with a custom transition), pops a
 * fragment back stack, walks web history, only logs an analytics event, or moves an onboarding
 * state machine to its next step. type and target are fixed at construction and must agree,
 * because a mismatched pair fails with a ClassCastException at the cast.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.android.launcher3.R;
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.welrovan.android.onboarding.OnBoardingScreen;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity;
import com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity;
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity;
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity;
import com.welrovan.android.radarhome.presentation.widget.views.WidgetOverlayActivity;
import com.welrovan.android.webview.WebViewActivity;
import com.talsano.surveys.SurveyActivity;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int type;

    public final Object target;

    /**
     * Shortcut for the survey screen. Type 13 has no case of its own, so it lands in the default
     * branch.
     */
    public BackPressHandler(SurveyActivity activity) {
        // Passing true registers the callback enabled, so back presses reach handleOnBackPressed
        // while it is registered.
        super(true);
        this.type = 13;
        this.target = activity;
    }

    /**
     * type should be 0 to 12, paired with the matching target class. Any other value is routed to
     * the survey branch.
     */
    public BackPressHandler(Object target, int type) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Fetched once up front because the two location onboarding branches (5 and 6) may set it
        // as the next step state.
        OnboardingDoneState doneState = OnboardingDoneState.INSTANCE;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    WallpapersActivity activity = (WallpapersActivity) target;
                    int stable = WallpapersActivity.initialValue;
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.wallpaper_content);
                    // On the categories (home) screen, back closes the activity, as in the welrovan
                    // copy (every screen is added to the back stack, so popping home would leave a
                    // blank screen). On the preview screen, it logs the go-back event and pops back
                    // to the list; the list pops back to home.
                    if (fragment instanceof HomeFragment) {
                        activity.finish();
                    } else if (fragment instanceof WallpaperPhotoFragment) {
                        // A null viewModel means the fragment's late-initialised property was
                        // never set. The call below throws, so the throw null after it is never
                        // reached.
                        WallpaperViewModel viewModel = ((WallpaperPhotoFragment) fragment).viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        WallpaperViewModel.trackEvent(viewModel, "_image_goback_clicked", null, null, null, 61);
                        activity.getSupportFragmentManager().popBackStack();
                    } else {
                        // Any other fragment, or none at all, pops one back-stack entry.
                        // popBackStack does nothing when the stack is empty.
                        activity.getSupportFragmentManager().popBackStack();
                    }
                    return;
                }
            case 1:
                {
                    Activity activity = (WeatherInfoActivity) target;
                    WeatherInfoActivity.Companion companion = WeatherInfoActivity.Companion;
                    activity.finish();
                    // The transition is set right after finish so the closing screen uses the stay
                    // and blink-close animations instead of the default ones.
                    activity.overridePendingTransition(R.anim.stay, R.anim.blink_close_exit);
                    return;
                }
            case 2:
                {
                    // Only logs the event, and only when the view model is non-null. Nothing is
                    // finished or popped, so on this screen back does not navigate away.
                    OnboardingViewModel analytics = ((OnBoardingScreen) target).getViewModel();
                    if (analytics != null) {
                        analytics.trackEvent("Onboarding_WelcomeScreen_backButton_clicked");
                    }
                    return;
                }
            case 3:
                {
                    AudioFallbackFragment fragment = (AudioFallbackFragment) target;
                    int stable = AudioFallbackFragment.INITIAL_VALUE;
                    WelcomeViewModel viewModel = fragment.getViewModel();
                    // The event depends on the view model's current screen: FALLBACK_SCREEN logs
                    // the fallback event and every other value logs the welcome event. As in case
                    // 2, back only logs here.
                    if (viewModel.currentScreen == ScreenOrigin.FALLBACK_SCREEN) {
                        WelcomeViewModel.pushEventStatic(viewModel, "Onboarding_FallbackScreen_backButton_clicked");
                    } else {
                        WelcomeViewModel.pushEventStatic(viewModel, "Onboarding_WelcomeScreen_backButton_clicked");
                    }
                    return;
                }
            case 4:
                {
                    // Same logic as case 3, but for the audio onboarding fragment.
                    AudioOnboardingFragment fragment = (AudioOnboardingFragment) target;
                    int stable = AudioOnboardingFragment.INITIAL_PAGE;
                    WelcomeViewModel viewModel = fragment.getViewModel();
                    if (viewModel.currentScreen == ScreenOrigin.FALLBACK_SCREEN) {
                        WelcomeViewModel.pushEventStatic(viewModel, "Onboarding_FallbackScreen_backButton_clicked");
                    } else {
                        WelcomeViewModel.pushEventStatic(viewModel, "Onboarding_WelcomeScreen_backButton_clicked");
                    }
                    return;
                }
            case 5:
                {
                    AudioBasedLocationOnboardingActivity activity = (AudioBasedLocationOnboardingActivity) target;
                    // Back moves the flow forward rather than backward. A LOCATION permission step
                    // becomes a NOTIFICATION step, and a NOTIFICATION step becomes the done state,
                    // so each back press skips the current permission prompt.
                    OnboardingState value = activity.getViewModel().stepState.getValue();
                    if (value instanceof PermissionStepState) {
                        PermissionType step = ((PermissionStepState) value).step;
                        switch (step) {
                            case LOCATION:
                                activity.getViewModel().stepState.setValue(new PermissionStepState(PermissionType.NOTIFICATION));
                                break;
                            case NOTIFICATION:
                                activity.getViewModel().stepState.setValue(doneState);
                                break;
                            default:
                                // Only LOCATION and NOTIFICATION are handled; any other
                                // PermissionType throws.
                                throw new InvalidTypeException(0);
                        }
                    } else if (value instanceof OnboardingDoneState) {
                        // Done, closed and null states all end the flow. The view model is told
                        // about the back exit first, then the companion finishes the activity or
                        // launches home.
                        activity.getViewModel().onBackExit();
                        AudioBasedLocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    } else if (value instanceof OnboardingClosedState) {
                        activity.getViewModel().onBackExit();
                        AudioBasedLocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    } else {
                        if (value != null) {
                            // Any other non-null state type throws instead of exiting.
                            throw new InvalidTypeException(0);
                        }
                        activity.getViewModel().onBackExit();
                        AudioBasedLocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    }
                    return;
                }
            case 6:
                {
                    // Identical to case 5, but for the non-audio location onboarding activity and
                    // its own companion.
                    LocationOnboardingActivity activity = (LocationOnboardingActivity) target;
                    OnboardingState value = activity.getViewModel().stepState.getValue();
                    if (value instanceof PermissionStepState) {
                        PermissionType step = ((PermissionStepState) value).step;
                        switch (step) {
                            case LOCATION:
                                activity.getViewModel().stepState.setValue(new PermissionStepState(PermissionType.NOTIFICATION));
                                break;
                            case NOTIFICATION:
                                activity.getViewModel().stepState.setValue(doneState);
                                break;
                            default:
                                throw new InvalidTypeException(0);
                        }
                    } else if (value instanceof OnboardingDoneState) {
                        activity.getViewModel().onBackExit();
                        LocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    } else if (value instanceof OnboardingClosedState) {
                        activity.getViewModel().onBackExit();
                        LocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    } else {
                        if (value != null) {
                            throw new InvalidTypeException(0);
                        }
                        activity.getViewModel().onBackExit();
                        LocationOnboardingActivity.Companion.finishOrLaunchHome(activity);
                    }
                    return;
                }
            case 7:
                {
                    NavigationActivity activity = (NavigationActivity) target;
                    // mainViewModel is late-initialised. If it is still null, the call throws
                    // before the event is logged, and the activity stays open.
                    RadarHomeViewModel mainViewModel = activity.mainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    Analytics.logEvent(mainViewModel, "minusone_hamburger_back_click", null, null, null, null, null, 62);
                    // Closing happens only after the hamburger-back click has been logged.
                    ActivityUtils.closeActivity(activity);
                    return;
                }
            case 8:
                // The search screen closes with no logging.
                ActivityUtils.closeActivity((SearchActivity) target);
                return;
            case 9:
                {
                    Activity activity = (SettingsActivity) target;
                    // Checks the activity for null, then finishes with the slide-in-left and
                    // slide-out-right pair. Case 10 repeats this for the widget screen.
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
            case 10:
                {
                    Activity activity = (WidgetActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
            case 11:
                ((WidgetOverlayActivity) target).finish();
                return;
            case 12:
                {
                    WebViewActivity activity = (WebViewActivity) target;
                    int stable = WebViewActivity.NO_FLAGS;
                    // Looks up the fragment currently hosted in the binding's topFrame container.
                    Fragment fragment = activity.getSupportFragmentManager()
                            .findFragmentById(((RadarBinding) activity.getBinding()).topFrame.getId());
                    // If that fragment is not a WebViewFragment, nothing happens and the back
                    // press is consumed.
                    if (fragment instanceof WebViewFragment) {
                        WebViewFragment webViewFragment = (WebViewFragment) fragment;
                        // Back first walks the web view's own history, and the activity finishes
                        // only when there is no earlier page.
                        if (webViewFragment.getBinding().webView.canGoBack()) {
                            webViewFragment.getBinding().webView.goBack();
                        } else {
                            activity.finish();
                        }
                    }
                    return;
                }
            // Every unlisted type, including 13 from the survey constructor, casts target to
            // SurveyActivity and calls a(false) on its c member.
            default:
                ((SurveyActivity) target).c.a(false);
                return;
        }
    }
}
