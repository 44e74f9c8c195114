/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind chosen at
 * construction picks a branch, and that branch casts the stored target to the type it expects and
 * acts on it. Branches retry after error screens, switch the date picker's input mode, finish
 * activities, log analytics events, start view-model coroutines, reset a map's bearing, or pass a
 * bound list item to its item-click function. Kinds 0 through 16 have their own cases; every other
 * value reaches the default branch, which toggles a CheckboxValidationInput. A target that does
 * not match its kind fails with ClassCastException only when the click arrives.
 */
package jaltetix;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.widget.views.WidgetOverlayActivity;
import com.mapbox.maps.CameraOptions;
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter;

import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for the life of the listener and read on every click to pick the branch. Negative
     * values and values above 16 are not rejected here; they land in the default branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen branch needs: a view, fragment, dialog, view holder, binding,
     * activity, or a bare Function0 for kind 16. Nothing checks it against kind when it is stored,
     * so a mismatch surfaces as a cast failure at click time.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind. A wrong pairing still constructs, for example an
     * AlertListFragment with kind 7, and then fails on click when it is cast to
     * AlertDetailFragment.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which target type handles the click.
    @Override
    public final void onClick(View view) {
        // The clicked view argument is not read in any branch; all behavior comes from target.
        switch (this.kind) {
            case 0:
                {
                    ErrorScreenView errorScreen = (ErrorScreenView) this.target;
                    int style = ErrorScreenView.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(errorScreen, "this$0");
                    // SERVER and NO_INTERNET run identical steps, IMAGE_LOAD reloads the image
                    // instead, and any other error type, including NONE, does nothing and leaves
                    // the screen visible.
                    switch (errorScreen.errorType) {
                        case SERVER:
                            {
                                // Clearing the type before notifying means later clicks on this
                                // screen find NONE and do nothing until a new error type is set.
                                errorScreen.errorType = ErrorType.NONE;
                                RetryListener listener = errorScreen.errorListener;
                                if (listener != null) {
                                    ErrorListener errorListener = (ErrorListener) listener;
                                    // ErrorListener kind 0 belongs to the photo fragment and
                                    // ignores server and network retries. Every other kind treats
                                    // its owner as a HomeFragment and refreshes that fragment's
                                    // view model.
                                    switch (errorListener.kind) {
                                        case 0:
                                            break;
                                        default:
                                            {
                                                WallpaperViewModel wallpaperViewModel = ((HomeFragment) errorListener.owner).viewModel;
                                                // viewModel is a late-initialized property, so null
                                                // here means it was never assigned. The Intrinsics
                                                // call throws UninitializedPropertyAccessException
                                                // naming it, so the throw null below is never
                                                // reached.
                                                if (wallpaperViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                wallpaperViewModel.refresh();
                                                break;
                                            }
                                    }
                                }
                                // The screen is hidden whether or not a listener was attached, and
                                // only after the refresh call returns.
                                ViewExtensions.hide(errorScreen);
                                break;
                            }
                        case NO_INTERNET:
                            {
                                // Same steps as SERVER: clear the type, refresh through a listener
                                // of non-zero kind, then hide.
                                errorScreen.errorType = ErrorType.NONE;
                                RetryListener listener = errorScreen.errorListener;
                                if (listener != null) {
                                    ErrorListener errorListener = (ErrorListener) listener;
                                    switch (errorListener.kind) {
                                        case 0:
                                            break;
                                        default:
                                            {
                                                WallpaperViewModel wallpaperViewModel = ((HomeFragment) errorListener.owner).viewModel;
                                                if (wallpaperViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                wallpaperViewModel.refresh();
                                                break;
                                            }
                                    }
                                }
                                ViewExtensions.hide(errorScreen);
                                break;
                            }
                        case IMAGE_LOAD:
                            {
                                errorScreen.errorType = ErrorType.NONE;
                                RetryListener listener = errorScreen.errorListener;
                                if (listener != null) {
                                    ErrorListener errorListener = (ErrorListener) listener;
                                    // For image failures the roles flip: only kind 0, the photo
                                    // fragment, reacts, and other kinds just hide the screen.
                                    switch (errorListener.kind) {
                                        case 0:
                                            {
                                                WallpaperPhotoFragment wallpaperPhotoFragment = (WallpaperPhotoFragment) errorListener.owner;
                                                WallpaperViewModel wallpaperViewModel = wallpaperPhotoFragment.viewModel;
                                                if (wallpaperViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                WpRawCategory wpRawCategory = wallpaperViewModel.category;
                                                // With no category there is no link to load, so
                                                // nothing reloads, but the error screen is still
                                                // hidden below.
                                                if (wpRawCategory != null) {
                                                    wallpaperPhotoFragment.getBinding().loader.setVisibility(View.VISIBLE);
                                                    wallpaperPhotoFragment.loadImage(wpRawCategory.getImageLink());
                                                }
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                }
                                ViewExtensions.hide(errorScreen);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                // MaterialDatePicker.f, the picker's header toggle lambda, is private in the served
                // Material: a click on the picker's own toggle runs it (calendar <-> text input).
                ((MaterialDatePicker) this.target).requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 2:
                {
                    final PrivateSpaceExitBottomSheet privateSpaceExitBottomSheet = (PrivateSpaceExitBottomSheet) this.target;
                    // This is set first in the branch, so it already holds true when finish and
                    // dismiss run.
                    privateSpaceExitBottomSheet.exitConfirmed = true;
                    final ExitHost exitHost = privateSpaceExitBottomSheet.exitHost;
                    Intent intent = new Intent();
                    // The result intent carries only this boolean extra.
                    intent.putExtra("finish_launcher", true);
                    // RESULT_OK is returned with finish_launcher set to true before
                    // this activity finishes.
                    exitHost.getActivity().setResult(Activity.RESULT_OK, intent);
                    exitHost.getActivity().finish();
                    // finish only asks the activity to close, so this logging and the dismiss
                    // below still run during the same click.
                    SearchAnalytics.logEvent$default("Onboarding_WelcomeScreen_PrivateSpace_Prompt_Okay_Click", null, null, null, null, null, null, 126);
                    privateSpaceExitBottomSheet.dismiss();
                    return;
                }
            case 3:
                {
                    LocationPromptDialog locationPromptDialog = (LocationPromptDialog) this.target;
                    LocationPromptCallback promptCallback = locationPromptDialog.promptCallback;
                    // With no callback, analytics and the sidebar coroutine are skipped, but the
                    // dialog is still dismissed.
                    if (promptCallback != null) {
                        RadarMainView radarMainView = promptCallback.delegate;
                        FixLocationViewModel fixLocationViewModel = radarMainView.optInViewModel;
                        if (fixLocationViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("optInViewModel");
                            throw null;
                        }
                        // Only IP_LOCATION and NULL_LOCATION are expected. Any other fixState
                        // throws InvalidTypeException before the sidebar coroutine starts and
                        // before dismiss, so the dialog stays open.
                        switch (fixLocationViewModel.fixState) {
                            case IP_LOCATION:
                                // The event name records which fix state the prompt was shown for,
                                // and eventsrc carries the view model's eventSource.
                                Analytics.trackEvent(fixLocationViewModel, "minusone_ip_fixtheloc_enableloc_click",
                                        MapsKt.mapOf(new kotlin.Pair("eventsrc", fixLocationViewModel.eventSource)));
                                break;
                            case NULL_LOCATION:
                                Analytics.trackEvent(fixLocationViewModel, "minusone_null_fixtheloc_enableloc_click",
                                        MapsKt.mapOf(new kotlin.Pair("eventsrc", fixLocationViewModel.eventSource)));
                                break;
                            default:
                                throw new InvalidTypeException(0);
                        }
                        // This runs after the event is tracked, for either accepted state.
                        RadarMainView.launchSidebarCoroutine(radarMainView);
                    }
                    locationPromptDialog.dismiss();
                    return;
                }
            case 4:
                {
                    WeatherShareBottomSheet weatherShareBottomSheet = (WeatherShareBottomSheet) this.target;
                    DialogTag dialogTag = WeatherShareBottomSheet.DIALOG_TAG;
                    WeatherShareViewModel viewModel = weatherShareBottomSheet.getViewModel();
                    AppCardView appCardView = weatherShareBottomSheet.requireBinding().cardView;
                    // The card view is the content handed to the share task; the check throws if
                    // the binding yields it as null.
                    Intrinsics.checkNotNullExpressionValue(appCardView, "contentForShare");
                    // The share task runs in the view model's scope on the main dispatcher, which
                    // ties its lifetime to the view model rather than to the bottom sheet.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.dispatcherMain, null, new ShareContentTask(appCardView, viewModel, null), 2);
                    // The event is tracked right after the launch call; this code does not read
                    // the share task's outcome.
                    Analytics.trackEvent(weatherShareBottomSheet.getViewModel(), "minusone_weather_share_confirm_click", null, null, null, null, null, 62);
                    return;
                }
            case 5:
                {
                    AudioOnboardingFragment audioOnboardingFragment = (AudioOnboardingFragment) this.target;
                    int initialPage = AudioOnboardingFragment.INITIAL_PAGE;
                    WelcomeViewModel welcomeViewModel = audioOnboardingFragment.getViewModel();
                    // Opening the terms link is handed to a task on the view model's IO
                    // dispatcher; the branch itself does no UI work.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(welcomeViewModel), welcomeViewModel.dispatcher.ioDispatcher, null, new OpenUrlTask(welcomeViewModel, "terms_of_service_url", null), 2);
                    return;
                }
            case 6:
                {
                    DailyForecastFragment dailyForecastFragment = (DailyForecastFragment) this.target;
                    int defaultIndex = DailyForecastFragment.DEFAULT_INDEX;
                    // Asks the shared view model, not the fragment, to show the popup named
                    // Forecast.
                    RadarHomeViewModel.showScreenPopup(dailyForecastFragment.getSharedViewModel(), "Forecast", 1);
                    return;
                }
            case 7:
                {
                    AlertDetailFragment alertDetailFragment = (AlertDetailFragment) this.target;
                    int defaultFlag = AlertDetailFragment.DEFAULT_FLAG;
                    // Back is pressed before the event is tracked here; the alert list branch
                    // below does the reverse.
                    alertDetailFragment.requireActivity().onBackPressed();
                    Analytics.trackEvent(alertDetailFragment.getViewModel(), "homescreen_global_alert_details_screen_back_click", null, null, null, null, null, 62);
                    return;
                }
            case 8:
                {
                    AlertListFragment alertListFragment = (AlertListFragment) this.target;
                    int defaultFlag = AlertListFragment.DEFAULT_FLAG;
                    Analytics.trackEvent(alertListFragment.getViewModel(), "homescreen_global_alert_list_screen_back_click", null, null, null, null, null, 62);
                    alertListFragment.requireActivity().onBackPressed();
                    return;
                }
            case 9:
                {
                    AqiItemViewHolder aqiItemViewHolder = (AqiItemViewHolder) this.target;
                    AqiValue aqiValue = aqiItemViewHolder.item;
                    // A null item means nothing is bound, so the click is ignored. Cases 10 to 12
                    // repeat this pattern with their own item types.
                    if (aqiValue != null) {
                        aqiItemViewHolder.onItemClick.invoke(aqiValue);
                    }
                    return;
                }
            case 10:
                {
                    DailySummaryViewHolder dailySummaryViewHolder = (DailySummaryViewHolder) this.target;
                    DailySummary dailySummary = dailySummaryViewHolder.boundItem;
                    if (dailySummary != null) {
                        dailySummaryViewHolder.onItemClick.invoke(dailySummary);
                    }
                    return;
                }
            case 11:
                {
                    HourlyInfoViewHolder hourlyInfoViewHolder = (HourlyInfoViewHolder) this.target;
                    HourlyInfoData hourlyInfoData = hourlyInfoViewHolder.item;
                    if (hourlyInfoData != null) {
                        hourlyInfoViewHolder.onItemClick.invoke(hourlyInfoData);
                    }
                    return;
                }
            case 12:
                {
                    ForecastItemViewHolder forecastItemViewHolder = (ForecastItemViewHolder) this.target;
                    ForecastItem forecastItem = forecastItemViewHolder.item;
                    if (forecastItem != null) {
                        forecastItemViewHolder.onItemClick.invoke(forecastItem);
                    }
                    return;
                }
            case 13:
                {
                    Activity widgetOverlayActivity = (WidgetOverlayActivity) this.target;
                    int requestCode = WidgetOverlayActivity.REQUEST_CODE_NONE;
                    // Closes the overlay without setting a result.
                    widgetOverlayActivity.finish();
                    return;
                }
            case 14:
                {
                    NewsShimmerBinding newsShimmerBinding = (NewsShimmerBinding) this.target;
                    int defaultValue = NewsShimmerBinding.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(newsShimmerBinding, "this$0");
                    CompassClickListener compassListener = newsShimmerBinding.compassListener;
                    if (compassListener != null) {
                        MapViewController mapViewController = (MapViewController) compassListener;
                        // With the compass disabled, the click does nothing.
                        if (mapViewController.settings.compassEnabled) {
                            CameraPlugin cameraPlugin = mapViewController.cameraPlugin;
                            // With a camera plugin, the map eases back to bearing 0.0 (north up)
                            // over a duration of 300 under the label Maps-Compass. Without one, it
                            // jumps there at once through mapCameraManager, which must then be
                            // initialized.
                            if (cameraPlugin != null) {
                                CameraOptions options = new CameraOptions.Builder().bearing(0.0).build();
                                Intrinsics.checkNotNullExpressionValue(options, "Builder().bearing(DEFAULT_BEARING).build()");
                                Long duration = 300L;
                                AnimationOptions animationOptions = new AnimationOptions("Maps-Compass", duration, null);
                                ((CameraAnimator) cameraPlugin).easeTo(options, animationOptions, null);
                            } else {
                                MapCameraManager mapCameraManager = mapViewController.mapCameraManager;
                                if (mapCameraManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mapCameraManager");
                                    throw null;
                                }
                                CameraOptions options = new CameraOptions.Builder().bearing(0.0).build();
                                Intrinsics.checkNotNullExpressionValue(options, "Builder().bearing(DEFAULT_BEARING).build()");
                                mapCameraManager.setCamera(options);
                            }
                            Iterator iterator = mapViewController.compassListeners.iterator();
                            if (iterator.hasNext()) {
                                TypeChecks.castError(iterator.next());
                                throw null;
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    MicroSurveyFooter microSurveyFooter = (MicroSurveyFooter) this.target;
                    int footerValue = MicroSurveyFooter.g;
                    Intrinsics.checkNotNullParameter(microSurveyFooter, "this$0");
                    Function0 callback = microSurveyFooter.a;
                    // If no callback is registered, the click is ignored.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 16:
                {
                    // Here the target is the header-click function itself, and it is invoked with
                    // no arguments.
                    Function0 onHeaderClick = (Function0) this.target;
                    int headerValue = HeaderSection.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(onHeaderClick, "$onHeaderClick");
                    onHeaderClick.invoke();
                    return;
                }
            default:
                {
                    CheckboxValidationInput checkboxValidationInput = (CheckboxValidationInput) this.target;
                    int defaultValue = CheckboxValidationInput.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(checkboxValidationInput, "this$0");
                    // toggle flips the current checked state, so two clicks return the checkbox to
                    // where it started.
                    checkboxValidationInput.checkbox.toggle();
                    return;
                }
        }
    }
}
