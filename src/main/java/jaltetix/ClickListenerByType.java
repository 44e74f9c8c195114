/*
 * Handles clicks on the page's buttons by `type`. Type 0 first logs an analytics event chosen from
 * the current failure reason. When the location monitor reports a connection, it then hides the
 * error include, relaunches the locations use case and reselects the tab shown by the pager. Every
 * other type marks the event source, logs the permission event and requests location access. If a
 * required view model is unset, the click throws the Kotlin uninitialized-property exception
 * instead of continuing.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.android.radarhome.presentation.models.FailureReason;
import com.welrovan.android.radarhome.presentation.models.Reason;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler shared by the minus-one page's buttons (RadarMainView). Type 0 is the retry button on the error screen.
 * Every other type is the location permission continue button.
 */
public final class ClickListenerByType implements View.OnClickListener {
    public final int type;
    public final RadarMainView owner;

    public ClickListenerByType(RadarMainView mainFragment, int i) {
        this.type = i;
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Reason reason;
                String str;
                RadarMainView mainFragment = this.owner;
                RadarHomeViewModel mainViewModel = mainFragment.mainViewModel;
                ConnectivityChecker connectivityChecker = null;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                FailureReason failureReason = (FailureReason) mainViewModel.failureLiveData.getValue();
                if (failureReason != null) {
                    reason = failureReason.getReason();
                } else {
                    reason = null;
                }
                // Maps the reason through the generated when-table; no reason gives -1. Only table
                // values 1 and 2 have an event name, so other reasons log nothing, though the
                // reload still runs.
                int reasonIndex = reason == null ? -1 : WhenMappings.$SwitchMap$com$launcher$android$radarhome$presentation$models$Reason[reason.ordinal()];
                if (reasonIndex == 1) {
                    str = "minusone_fullscreen_error_screen_API_tryagain_click ";
                } else if (reasonIndex == 2) {
                    str = "minusone_fullscreen_error_screen_nointernet_tryagain_click";
                } else {
                    str = null;
                }
                if (str != null) {
                    RadarHomeViewModel mainViewModel2 = mainFragment.mainViewModel;
                    if (mainViewModel2 != null) {
                        // The same view model is read again after logging, so it must still be
                        // set.
                        Analytics.logEvent(mainViewModel2, str, null, null, null, null, null, 62);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                }
                ConnectivityChecker connectivityChecker2 = mainFragment.locationMonitor;
                if (connectivityChecker2 != null) {
                    connectivityChecker = connectivityChecker2;
                }
                // When locationMonitor is null or reports no connection, the click ends after the
                // analytics event and the error screen stays visible.
                if (connectivityChecker != null && connectivityChecker.isConnected()) {
                    // Each binding link is null-checked, so a missing include or root skips the
                    // hiding without stopping the reload.
                    BottomInsetsTargets bottomInsetsTargets = mainFragment.binding;
                    if (bottomInsetsTargets != null) {
                        ViewDataBinding viewDataBinding = bottomInsetsTargets.firstInclude;
                        if (viewDataBinding != null) {
                            View root = viewDataBinding.getRoot();
                            if (root != null) {
                                // This hides the error overlay before the reload.
                                root.setVisibility(View.GONE);
                            }
                        }
                    }
                    LocationViewModel locationViewModel = mainFragment.locationViewModel;
                    if (locationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
                        throw null;
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(locationViewModel);
                    Unit unit = Unit.INSTANCE;
                    // Runs the locations use case in the location view model's scope with Unit as
                    // its input. The two LocationLoadCallback instances are told apart only by
                    // their tags, 3 and 4.
                    AsyncResultLauncher.launch(locationViewModel.getLocationsUseCase(), viewModelScope, unit, new LocationLoadCallback(locationViewModel, 3), new LocationLoadCallback(locationViewModel, 4), 16);
                    BottomInsetsTargets bottomInsetsTargets2 = mainFragment.binding;
                    if (bottomInsetsTargets2 != null) {
                        ViewPager2 viewPager2 = bottomInsetsTargets2.viewPager;
                        if (viewPager2 != null) {
                            RadarHomeViewModel mainViewModel3 = mainFragment.mainViewModel;
                            if (mainViewModel3 != null) {
                                // Uses the pager's current item as an index into
                                // WeatherTab.values(), so every pager position must have a
                                // matching enum constant.
                                mainViewModel3.selectTab(WeatherTab.values()[viewPager2.getCurrentItem()]);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                        }
                    }
                }
                break;
            default:
                RadarMainView mainFragment2 = this.owner;
                // The event source is set before the permission request below is made.
                mainFragment2.eventSource = "Right swipe explainer";
                LocationViewModel locationViewModel2 = mainFragment2.locationViewModel;
                if (locationViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
                    throw null;
                }
                // This event is logged through the location view model, unlike the retry event,
                // which goes through mainViewModel.
                Analytics.logEvent(locationViewModel2, "minusone_location_permission_continue_click", null, null, null, null, null, 62);
                // The arguments 0 and false are passed unchanged to requestLocationAccess.
                mainFragment2.requestLocationAccess(0, false);
                break;
        }
    }
}
