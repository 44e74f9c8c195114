/*
 * Applies one kind of weather-screen update to a WeatherInfoActivity, chosen by caseId and fed
 * through invoke. Cases 2 and 4 to 7 each pass one section's data to the matching activity setter
 * and then stop the swipe-refresh spinner. Case 0 spreads a mixed item list over those same
 * setters, but it leaves the spinner alone. Cases 1 and 3 act through the activity's
 * homeViewModel. Case 8 and the default manage the two ad slots through the global
 * WeatherSdk.communicator. State shared with other code includes activity.initialized,
 * NetworkMonitor.monitoring and WeatherSdk.communicator.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;

import java.util.List;

/**
 * Implementing Function1 lets one class stand in for ten separate one-argument callbacks that
 * differ only in caseId.
 */
public final class WeatherInfoObserver implements Function1<Object, Object> {

    /**
     * Selects the update that invoke performs: cases 0 to 8 are distinct, and any other value
     * handles the in-feed ad.
     */
    public final int caseId;

    /**
     * Each case reads or changes this activity's views, fields or view model.
     */
    public final WeatherInfoActivity activity;

    /**
     * caseId is fixed here, so the update an instance performs never changes; any value outside 0
     * to 8 goes to the in-feed ad branch.
     */
    public WeatherInfoObserver(WeatherInfoActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * argParam is cast to the type its case expects with no check, so a mismatched argument throws
     * ClassCastException. In case 1 a null argument fails when it is unboxed. Cases 2 and 4 to 7
     * hand the argument to the setter unchanged, null included.
     */
    @Override
    public final Object invoke(Object argParam) {
        // Every branch that does not throw returns this same instance.
        UnitValue unitValue = UnitValue.INSTANCE;
        WeatherInfoActivity activity = this.activity;
        switch(caseId) {
            case 0:
                // A null list updates no section but still runs the first-time setup and the
                // empty-data check below.
                List it = (List) argParam;
                // Only a WeatherData item sets this flag, so a list holding only hourly or daily
                // items still counts as having no weather data for the visibility check below.
                boolean hasWeatherData = false;
                if (it != null) {
                    ConnectionListener2 companion = WeatherInfoActivity.Companion;
                    activity.getClass();
                    // Items are applied in list order. If two items share a kind, the later one
                    // replaces the earlier; for example, two WeatherData entries leave the second
                    // as the summary.
                    for (Object entry : it) {
                        WeatherItem item = (WeatherItem) entry;
                        // Items of other types are ignored; only a WeatherData item counts as
                        // weather data.
                        if (item instanceof WeatherData) {
                            activity.setWeatherSummary((WeatherData) item);
                            hasWeatherData = true;
                        } else if (item instanceof HourlyCacheItem) {
                            activity.setHourlyForecast(((HourlyCacheItem) item).items);
                        } else if (item instanceof DailyWeatherPayload) {
                            activity.setDailyForecast(((DailyWeatherPayload) item).items);
                        } else if (item instanceof AirQualityData) {
                            activity.setAirQuality((AirQualityData) item);
                        } else if (item instanceof SunMoonData) {
                            activity.setSunMoon((SunMoonData) item);
                        }
                    }
                }
                // The postponed enter transition starts exactly once, on the first delivery,
                // whether or not data arrived.
                if (!activity.initialized) {
                    activity.startPostponedEnterTransition();
                    // The flag is stored on the activity rather than here, so another observer
                    // built for the same activity will not start the transition a second time.
                    activity.initialized = true;
                }
                // With no summary while monitoring is set, the root view becomes View.INVISIBLE
                // (4), which hides it but keeps its layout space.
                if (!hasWeatherData && NetworkMonitor.monitoring.get()) {
                    HomeLayoutBinding binding = (HomeLayoutBinding) activity.getBinding();
                    View rootView = binding.weatherInfoView.getRootView();
                    RuntimeChecks.checkNotNullExpressionValue(rootView, "getRootView(...)");
                    // The current visibility is read first so the view is only changed when it is
                    // not already INVISIBLE; this branch never makes it visible again.
                    if (rootView.getVisibility() != 4) {
                        rootView.setVisibility(4);
                    }
                }
                return unitValue;
            case 1:
                ConnectionListener2 companion1 = WeatherInfoActivity.Companion;
                // Only true shows the toolbar and requests a geolocation fetch; false changes
                // nothing.
                if (((Boolean) argParam).booleanValue()) {
                    HomeLayoutBinding binding = (HomeLayoutBinding) activity.getBinding();
                    ConstraintLayout toolbarRoot = (ConstraintLayout) binding.toolbar.rootView;
                    RuntimeChecks.checkNotNullExpressionValue(toolbarRoot, "getRoot(...)");
                    ViewVisibility.show(toolbarRoot);
                    WeatherViewModel viewModel = activity.homeViewModel;
                    if (viewModel != null) {
                        // The string names where the request comes from; the other two arguments
                        // are passed as the call requires.
                        WeatherViewModel.fetchGeoLocation$default(viewModel, "platform_weather_screen_no_internet_connection", null, 30);
                    } else {
                        // An unset homeViewModel throws here, so the following throw is never
                        // reached.
                        RuntimeChecks.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                }
                return unitValue;
            case 2:
                WeatherData it3 = (WeatherData) argParam;
                ConnectionListener2 companion2 = WeatherInfoActivity.Companion;
                activity.setWeatherSummary(it3);
                ((HomeLayoutBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                return unitValue;
            case 3:
                // Unlike case 1, this case ignores argParam completely and acts only on the stored
                // view model.
                WeatherViewModel viewModel2 = activity.homeViewModel;
                if (viewModel2 != null) {
                    // Runs in the view model's scope, so the work is tied to the view model rather
                    // than the activity.
                    CoroutineScopes.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new PermissionRequestCoroutine(viewModel2, activity, null), 3);
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                return unitValue;
            case 4:
                // Sun and moon data goes to the same setter that case 0 uses for SunMoonData
                // items.
                SunMoonData it4 = (SunMoonData) argParam;
                ConnectionListener2 companion3 = WeatherInfoActivity.Companion;
                activity.setSunMoon(it4);
                ((HomeLayoutBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                return unitValue;
            case 5:
                // The raw list goes straight to setDailyForecast; case 0 instead takes the list
                // from a DailyWeatherPayload's items.
                List it5 = (List) argParam;
                ConnectionListener2 companion4 = WeatherInfoActivity.Companion;
                activity.setDailyForecast(it5);
                ((HomeLayoutBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                return unitValue;
            case 6:
                // The hourly list goes to the setter directly; case 0 reaches the same setter
                // through HourlyCacheItem.items.
                List it6 = (List) argParam;
                ConnectionListener2 companion5 = WeatherInfoActivity.Companion;
                activity.setHourlyForecast(it6);
                ((HomeLayoutBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                return unitValue;
            case 7:
                AirQualityData it7 = (AirQualityData) argParam;
                ConnectionListener2 companion6 = WeatherInfoActivity.Companion;
                activity.setAirQuality(it7);
                ((HomeLayoutBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                return unitValue;
            case 8:
                AdBaseDataModel ad = (AdBaseDataModel) argParam;
                ConnectionListener2 companion7 = WeatherInfoActivity.Companion;
                // A null ad hides the top slot. A non-null ad shows the slot even without a
                // communicator; then nothing is attached and only a log line is written.
                if (ad != null) {
                    // The slot is shown before the communicator is checked, so it stays visible
                    // even when no ad gets attached.
                    FrameLayout topSpotAdView = ((HomeLayoutBinding) activity.getBinding()).topSpotAdView;
                    RuntimeChecks.checkNotNullExpressionValue(topSpotAdView, "topSpotAdView");
                    ViewVisibility.show(topSpotAdView);
                    if (WeatherSdk.communicator == null) {
                        Logger2.log$default("##WeatherSDK##", "communicator object is null", null, 4);
                    }
                    // The communicator is read again here instead of reusing the earlier read, and
                    // the attach runs only if this second read is non-null.
                    SdkCommunicator sdkCommunicator = WeatherSdk.communicator;
                    if (sdkCommunicator != null) {
                        FrameLayout topSpotAdView2 = ((HomeLayoutBinding) activity.getBinding()).topSpotAdView;
                        RuntimeChecks.checkNotNullExpressionValue(topSpotAdView2, "topSpotAdView");
                        // The ad's own isPreLoadingEnabled flag is passed along with the ad, so
                        // each ad decides its preloading itself.
                        SdkCommunicator.attachAd(sdkCommunicator, topSpotAdView2, ad.isPreLoadingEnabled, ad);
                    }
                } else {
                    FrameLayout topSpotAdView3 = ((HomeLayoutBinding) activity.getBinding()).topSpotAdView;
                    RuntimeChecks.checkNotNullExpressionValue(topSpotAdView3, "topSpotAdView");
                    // A null ad only hides the slot; it does not detach or clear anything already
                    // placed in it.
                    ViewVisibility.hide(topSpotAdView3);
                }
                return unitValue;
            // Same rules as case 8, applied to the in-feed ad slot.
            default:
                AdBaseDataModel ad2 = (AdBaseDataModel) argParam;
                ConnectionListener2 companion8 = WeatherInfoActivity.Companion;
                if (ad2 != null) {
                    FrameLayout infeedAdView = ((HomeLayoutBinding) activity.getBinding()).infeedAdView;
                    RuntimeChecks.checkNotNullExpressionValue(infeedAdView, "infeedAdView");
                    ViewVisibility.show(infeedAdView);
                    if (WeatherSdk.communicator == null) {
                        Logger2.log$default("##WeatherSDK##", "communicator object is null", null, 4);
                    }
                    SdkCommunicator sdkCommunicator2 = WeatherSdk.communicator;
                    if (sdkCommunicator2 != null) {
                        FrameLayout infeedAdView2 = ((HomeLayoutBinding) activity.getBinding()).infeedAdView;
                        RuntimeChecks.checkNotNullExpressionValue(infeedAdView2, "infeedAdView");
                        // The in-feed slot is attached just as case 8 attaches the top slot, with
                        // its preloading flag taken from ad2.
                        SdkCommunicator.attachAd(sdkCommunicator2, infeedAdView2, ad2.isPreLoadingEnabled, ad2);
                    }
                } else {
                    FrameLayout infeedAdView3 = ((HomeLayoutBinding) activity.getBinding()).infeedAdView;
                    RuntimeChecks.checkNotNullExpressionValue(infeedAdView3, "infeedAdView");
                    ViewVisibility.hide(infeedAdView3);
                }
                return unitValue;
        }
    }
}
