/*
 * Routes the UI callbacks of an air-quality fragment through one class. The actionId fixed at
 * construction picks which branch invoke runs, and the meaning of invoke's argument depends on
 * that id. The branches read and change the fragment's view binding, its location and air-quality
 * view models and its screen host. Together they cover location search, status and alert
 * indicators, loading results, the AQI gauge, the forecast list, error state and a top-spot ad.
 * Ids 0 to 11 each have a case and any other id reloads air quality. Each branch that completes
 * returns Unit.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.AqiDetailUiModel;
import com.welrovan.android.radarhome.presentation.models.Reason;

import java.util.List;
import java.util.Objects;

public final class AqiViewActionCallback implements ValueMapper {

    /**
     * Selects the branch in invoke; an id without its own case falls through to the reload in
     * default.
     */
    public final int actionId;
    public final AirQualityFragment fragment;

    public AqiViewActionCallback(AirQualityFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        AirQualityFragment fragment = this.fragment;
        switch (actionId) {
            // Opens location search, turns the location-bar arrow open and scrolls the screen host
            // to the header's bottom edge. Case 1 does the same, but it turns the arrow and logs
            // the event before calling the search.
            case 0: {
                ((LocationViewModel) fragment.locationViewModel.getValue()).openLocationSearch();
                AppCompatImageView arrowIcon = ((FragmentAirQualityBinding) fragment.getBinding()).locationBar.arrowIcon;
                ArrowAnimator.rotateOpen(arrowIcon);
                // Measure the header first so its bottom edge (top plus measured height) is known
                // before scrolling: measuring does not set getBottom().
                int headerBottom = ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getBottom();
                if (((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getHeight() <= 0) {
                    ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.measure(0, 0);
                    headerBottom = ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getTop() + ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getMeasuredHeight();
                }
                ScreenEvents.logEvent(fragment.getScreenHost(), "minusone_aqi_quick_location_search_click", null, null, null, null, null, 62);
                // The scroll target is the header's bottom in pixels; for example, top 40 plus
                // measured height 120 gives 160.
                ScreenScroller.scrollTo(fragment.getScreenHost(), headerBottom);
                return unit;
            }
            case 1: {
                AppCompatImageView arrowIcon = ((FragmentAirQualityBinding) fragment.getBinding()).locationBar.arrowIcon;
                ArrowAnimator.rotateOpen(arrowIcon);
                ScreenEvents.logEvent(fragment.getScreenHost(), "minusone_aqi_quick_location_search_click", null, null, null, null, null, 62);
                ((LocationViewModel) fragment.locationViewModel.getValue()).openLocationSearch();
                int headerBottom = ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getBottom();
                // Uses the same fallback as case 0 when the header has no height yet.
                if (((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getHeight() <= 0) {
                    ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.measure(0, 0);
                    headerBottom = ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getTop() + ((FragmentAirQualityBinding) fragment.getBinding()).locationHeader.getMeasuredHeight();
                }
                ScreenScroller.scrollTo(fragment.getScreenHost(), headerBottom);
                return unit;
            }
            case 2: {
                // A null value leaves the status layout as it is; TRUE shows it and FALSE hides
                // it.
                Boolean visible = (Boolean) value;
                if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
                    View root = ((FragmentAirQualityBinding) fragment.getBinding()).statusLayout.getRoot();
                    ViewVisibility.show(root);
                } else if (Intrinsics.areEqual(visible, Boolean.FALSE)) {
                    View root = ((FragmentAirQualityBinding) fragment.getBinding()).statusLayout.getRoot();
                    ViewVisibility.hide(root);
                } else if (visible != null) {
                    throw new WhenBranchException(0);
                }
                return unit;
            }
            case 3: {
                Boolean showDot = (Boolean) value;
                // A null value leaves the alert dot unchanged; false uses GONE, so the dot also
                // gives up its layout space.
                if (showDot != null) {
                    boolean booleanValue = showDot;
                    View alertDot = ((FragmentAirQualityBinding) fragment.getBinding()).locationBar.alertDot;
                    alertDot.setVisibility(!booleanValue ? View.GONE : View.VISIBLE);
                }
                return unit;
            }
            case 4: {
                // Turns the arrow back to its closed position, the opposite of cases 0 and 1.
                AppCompatImageView arrowIcon = ((FragmentAirQualityBinding) fragment.getBinding()).locationBar.arrowIcon;
                ArrowAnimator.rotateClosed(arrowIcon);
                return unit;
            }
            case 5: {
                // The refresh spinner is stopped next, before the lifecycle check, so it stops
                // even when the rest of the update is skipped.
                LoadState state = (LoadState) value;
                ((FragmentAirQualityBinding) fragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                // The state is applied only while the fragment is attached and its activity is not
                // finishing; otherwise only the spinner stop takes effect.
                if (!fragment.isDetached() && !fragment.requireActivity().isFinishing()) {
                    if (state != null) {
                        // A LoadSuccess carries the AQI list. The list replaces the adapter's
                        // items wholesale, then the shimmer and error layout are hidden and the
                        // data container is shown.
                        if (state instanceof LoadSuccess) {
                            Object data = ((LoadSuccess) state).data;
                            // Leftover of stripped debug logging
                            Objects.toString(data);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            String className = element.getClassName();
                            StringExtensions.substringAfterLast('.', className, className);
                            element.getMethodName();
                            AqiListAdapter adapter = fragment.getAqiAdapter();
                            // The payload must be a List; any other type fails this cast.
                            List list = (List) data;
                            adapter.items = list;
                            // notifyDataSetChanged redraws every row because the old and new lists
                            // are not compared.
                            adapter.notifyDataSetChanged();
                            fragment.hideRefreshShimmer();
                            fragment.getScreenHost().finishRefresh();
                            View root = ((FragmentAirQualityBinding) fragment.getBinding()).errorLayout.getRoot();
                            ViewVisibility.hide(root);
                            LinearLayout dataContainer = ((FragmentAirQualityBinding) fragment.getBinding()).dataContainer;
                            ViewVisibility.show(dataContainer);
                        } else if (state instanceof LoadFailure) {
                            ((LoadFailure) state).error.getMessage();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            String className = element.getClassName();
                            StringExtensions.substringAfterLast('.', className, className);
                            element.getMethodName();
                            // On failure the refresh on the screen host ends, the error view is
                            // shown and the data is hidden.
                            fragment.hideRefreshShimmer();
                            fragment.getScreenHost().finishRefresh();
                            fragment.showErrorView();
                            LinearLayout dataContainer = ((FragmentAirQualityBinding) fragment.getBinding()).dataContainer;
                            ViewVisibility.hide(dataContainer);
                        } else {
                            // LoadInProgress is the only other state accepted; any further subtype
                            // throws WhenBranchException.
                            if (!(state instanceof LoadInProgress)) {
                                throw new WhenBranchException(0);
                            }
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            String className = element.getClassName();
                            StringExtensions.substringAfterLast('.', className, className);
                            element.getMethodName();
                            ((FragmentAirQualityBinding) fragment.getBinding()).refreshLoadingShimmerView.d();
                            // While loading, only the shimmer is visible; the error layout and
                            // data container are both hidden.
                            ShimmerFrameLayout shimmer = ((FragmentAirQualityBinding) fragment.getBinding()).refreshLoadingShimmerView;
                            ViewVisibility.show(shimmer);
                            View root = ((FragmentAirQualityBinding) fragment.getBinding()).errorLayout.getRoot();
                            ViewVisibility.hide(root);
                            LinearLayout dataContainer = ((FragmentAirQualityBinding) fragment.getBinding()).dataContainer;
                            ViewVisibility.hide(dataContainer);
                        }
                    } else {
                        // A null state is handled exactly like LoadFailure.
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        String className = element.getClassName();
                        StringExtensions.substringAfterLast('.', className, className);
                        element.getMethodName();
                        fragment.hideRefreshShimmer();
                        fragment.getScreenHost().finishRefresh();
                        fragment.showErrorView();
                        LinearLayout dataContainer = ((FragmentAirQualityBinding) fragment.getBinding()).dataContainer;
                        ViewVisibility.hide(dataContainer);
                    }
                }
                return unit;
            }
            case 6: {
                // Starts an AqiRefreshTask in the view model's scope on the background dispatcher,
                // so the refresh is tied to the view model's lifetime rather than the fragment's.
                AirQualityViewModel viewModel = fragment.getAirQualityViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.background, null, new AqiRefreshTask(viewModel, null), 2);
                return unit;
            }
            case 7: {
                AqiDetailUiModel model = (AqiDetailUiModel) value;
                // A null model leaves the AQI text and gauge as they were.
                if (model != null) {
                    FragmentAirQualityBinding binding = (FragmentAirQualityBinding) fragment.getBinding();
                    String text = InlineHelpers.concatInt(" ", model.getAqi());
                    binding.aqiValueText.setText(text);
                    FragmentAirQualityBinding gaugeBinding = (FragmentAirQualityBinding) fragment.getBinding();
                    int aqi = model.getAqi();
                    float needleAngle = model.getNeedleAngle();
                    // The gauge receives both the needle angle and the numeric AQI from the same
                    // model.
                    gaugeBinding.aqiGauge.setReading(needleAngle, aqi);
                }
                return unit;
            }
            case 8: {
                List list = (List) value;
                // A null or empty list hides the whole forecast card instead of showing an empty
                // list.
                if (list != null && !list.isEmpty()) {
                    list.size();
                    ForecastAdapter adapter = fragment.forecastAdapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                    AppCardView card = ((FragmentAirQualityBinding) fragment.getBinding()).airPollutionForecastData;
                    ViewVisibility.show(card);
                } else {
                    AppCardView card = ((FragmentAirQualityBinding) fragment.getBinding()).airPollutionForecastData;
                    ViewVisibility.hide(card);
                }
                return unit;
            }
            case 9: {
                String message = (String) value;
                // The second argument to updateErrorState is true only when the message is null or
                // empty; for example, "" gives true and "timeout" gives false.
                if (message != null && message.length() != 0) {
                    fragment.getScreenHost().updateErrorState(Reason.API_ERROR, false);
                } else {
                    fragment.getScreenHost().updateErrorState(Reason.API_ERROR, true);
                }
                return unit;
            }
            case 10: {
                RadarTab tab = (RadarTab) value;
                // Other tabs change nothing; each selection of the air-pollution tab re-evaluates
                // the ad settings.
                if (tab == RadarTab.AIR_POLLUTION) {
                    AirQualityViewModel viewModel = fragment.getAirQualityViewModel();
                    // The remote ad unit id and the enable flag are both passed to AdGate, which
                    // decides whether the top-spot ad is used.
                    boolean adEnabled = AdGate.isAdEnabled(RemoteConfigValues.getString("minusone_aqi_topspot_preload_ad_unit_id"),
                            RemoteConfigValues.getBoolean("minusone_aqi_topspot_ad_enable"));
                    MutableLiveData data = viewModel.topSpotAd;
                    if (adEnabled) {
                        Boolean preload = RemoteConfigValues.getBoolean("minusone_preloading_ads_enable");
                        AdSize[] sizes = new AdSize[1];
                        sizes[0] = AdSize.MEDIUM_RECTANGLE;
                        String adUnitId = RemoteConfigValues.getString("minusone_aqi_topspot_preload_ad_unit_id");
                        // Requests a single medium-rectangle size, tagged "aqi_tab", with the
                        // remote ad unit id.
                        AdRequestConfig config = new AdRequestConfig("aqi_tab", sizes, adUnitId, null, false, 120);
                        // postValue delivers on the main thread, so this can run from any thread;
                        // the pair carries the preload flag first and the config second, the order
                        // case 11 reads them in.
                        data.postValue(new ValuePair(preload, config));
                    } else {
                        // A null value is the case that case 11 treats as hiding the ad frame.
                        data.postValue(null);
                    }
                }
                return unit;
            }
            case 11: {
                ValuePair pair = (ValuePair) value;
                if (pair != null) {
                    AdRequestConfig config = (AdRequestConfig) pair.second;
                    // A pair with no config still shows the ad frame, just without binding an ad
                    // into it.
                    if (config != null) {
                        FrameLayout aqiAd = ((FragmentAirQualityBinding) fragment.getBinding()).aqiAd;
                        AdViewBinder.bindAd(aqiAd, config, (Boolean) pair.first, true, true, true);
                    }
                    FrameLayout aqiAd = ((FragmentAirQualityBinding) fragment.getBinding()).aqiAd;
                    ViewVisibility.show(aqiAd);
                } else {
                    FrameLayout aqiAd = ((FragmentAirQualityBinding) fragment.getBinding()).aqiAd;
                    ViewVisibility.hide(aqiAd);
                }
                return unit;
            }
            default: {
                // A null value means no forced refresh; the load uses the last location held by
                // the location view model.
                Boolean forceRefresh = (Boolean) value;
                fragment.loadAirQuality((LastLocation) ((LocationViewModel) fragment.locationViewModel.getValue()).lastLocation.getValue(),
                        forceRefresh != null ? forceRefresh.booleanValue() : false);
                return unit;
            }
        }
    }
}
