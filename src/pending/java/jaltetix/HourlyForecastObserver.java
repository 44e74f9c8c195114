/*
 * Handles each value passed to invoke for a HourlyForecastFragment, with the handler chosen by the
 * mode fixed at construction; every case returns Wp1.a. Modes 0 and 4 pass a temperature unit or
 * an hour index to HourlyForecastViewModel, which launches work in its view-model scope. Mode 1
 * loads the forecast for a new location, and modes 2 and 3 add and remove loading, shimmer, error
 * and list views in the binding's rootLayout. Mode 5 scrolls the list, and any other mode sets the
 * view model's loadingState when the forecast tab shows. The fragment's emptyView, errorView,
 * shimmerLayout and loadingView fields are the state these handlers share.
 */
package jaltetix;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.TempUnit;
import com.welrovan.android.radarhome.presentation.ui.forecast.hourly.ui.SmoothScrollLinerLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

public final class HourlyForecastObserver implements ValueMapper {

    public final HourlyForecastFragment fragment;

    /**
     * Values 0 to 5 pick the matching case; any other value falls to the WeatherTab handler in
     * default.
     */
    public final int mode;

    public HourlyForecastObserver(HourlyForecastFragment hourlyForecastFragment, int mode) {
        this.mode = mode;
        this.fragment = hourlyForecastFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Wp1 unit = Wp1.a;
        int i = this.mode;
        HourlyForecastFragment hourlyForecastFragment = this.fragment;
        // str stays null, so in case 1 a missing arguments bundle passes null to kb.b0 in place of
        // the selected address.
        String str = null;
        switch (i) {
            case 0:
                TempUnit tempUnit = (TempUnit) obj;
                int initMarker2 = HourlyForecastFragment.INIT_MARKER;
                if (tempUnit != null) {
                    HourlyForecastViewModel hourlyViewModel = hourlyForecastFragment.getHourlyViewModel();
                    hourlyViewModel.getClass();
                    // Only a change of unit launches TempUnitForecastCollector, so repeated
                    // deliveries of the same unit start no new work; a null unit is ignored.
                    if (hourlyViewModel.tempUnit != tempUnit) {
                        hourlyViewModel.tempUnit = tempUnit;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hourlyViewModel), null, null, new TempUnitForecastCollector(hourlyViewModel, tempUnit, null), 3);
                    }
                }
                return unit;
            case 1:
                LastLocation lastLocation = (LastLocation) obj;
                if (lastLocation != null) {
                    // While hasHourSelection is set, the forecast loads only when kb.b0 accepts
                    // the address and the selected_address argument. The flag is then cleared, so
                    // every later non-null location loads directly.
                    if (hourlyForecastFragment.hasHourSelection) {
                        String address = lastLocation.getAddress();
                        Bundle arguments = hourlyForecastFragment.getArguments();
                        if (kb.b0(address, arguments != null ? arguments.getString("selected_address") : str)) {
                            hourlyForecastFragment.hasHourSelection = false;
                            HourlyForecastViewModel hourlyViewModel2 = hourlyForecastFragment.getHourlyViewModel();
                            int initMarker3 = HourlyForecastViewModel.INIT_MARKER;
                            hourlyViewModel2.loadForecastForLocation(lastLocation, false);
                        }
                    } else {
                        HourlyForecastViewModel hourlyViewModel3 = hourlyForecastFragment.getHourlyViewModel();
                        int initMarker4 = HourlyForecastViewModel.INIT_MARKER;
                        hourlyViewModel3.loadForecastForLocation(lastLocation, false);
                    }
                } else {
                    int initMarker5 = HourlyForecastFragment.INIT_MARKER;
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                int initMarker6 = HourlyForecastFragment.INIT_MARKER;
                // Three outcomes: the branch tested against Boolean.TRUE adds a loading view, the
                // branch tested against Boolean.FALSE removes it, and any other non-null value
                // throws InvalidTypeException; null does nothing.
                if (kb.b0(bool, Boolean.TRUE)) {
                    // Each TRUE branch inflates a new radar_loading_view and points emptyView at
                    // it, so the FALSE branch hides and removes whichever view emptyView last
                    // held.
                    View inflate = hourlyForecastFragment.getLayoutInflater().inflate(R.layout.radar_loading_view, null);
                    inflate.setLayoutParams(DimensionUtils2.createLayoutParams());
                    hourlyForecastFragment.emptyView = inflate;
                    ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.addView(hourlyForecastFragment.emptyView);
                    View view = hourlyForecastFragment.emptyView;
                    if (view != null) {
                        WindowUtils.showView(view);
                    }
                } else if (kb.b0(bool, Boolean.FALSE)) {
                    View view2 = hourlyForecastFragment.emptyView;
                    if (view2 != null) {
                        WindowUtils.hideView(view2);
                    }
                    ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.removeView(hourlyForecastFragment.emptyView);
                    // Clearing emptyView after removal means the next TRUE branch inflates a fresh
                    // view and never re-adds a detached one.
                    hourlyForecastFragment.emptyView = null;
                } else if (bool != null) {
                    throw new InvalidTypeException(0);
                }
                return unit;
            case 3:
                ResultBase authProgressState = (ResultBase) obj;
                int initMarker7 = HourlyForecastFragment.INIT_MARKER;
                ((RadarHomeBinding) hourlyForecastFragment.getBinding()).refreshLayout.setRefreshing(false);
                if (!hourlyForecastFragment.isDetached() && !hourlyForecastFragment.requireActivity().isFinishing()) {
                    kotlin.Lazy lazy = hourlyForecastFragment.locationViewModel;
                    // SuccessResult, ErrorResult and DefaultProvider each get their own branch,
                    // and any other non-null type throws InvalidTypeException. A null state takes
                    // the same steps as ErrorResult.
                    if (authProgressState != null) {
                        if (authProgressState instanceof SuccessResult) {
                            HourlyAdapter hourlyAdapter = (HourlyAdapter) hourlyForecastFragment.hourlyAdapter.getValue();
                            SuccessResult successResult = (SuccessResult) authProgressState;
                            // The adapter's items are replaced by CollectionUtils2.toArrayList of
                            // the result data, and notifyDataSetChanged redraws every row. Then
                            // the shimmer is cleared, weather data is reloaded, any error view is
                            // removed and the list is shown.
                            ArrayList newItems = CollectionUtils2.toArrayList((Collection) successResult.data);
                            hourlyAdapter.getClass();
                            hourlyAdapter.items = newItems;
                            hourlyAdapter.notifyDataSetChanged();
                            hourlyForecastFragment.clearShimmer();
                            ((RadarHomeViewModel) lazy.getValue()).reloadWeatherData();
                            View view3 = hourlyForecastFragment.errorView;
                            if (view3 != null) {
                                WindowUtils.hideView(view3);
                            }
                            ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.removeView(hourlyForecastFragment.errorView);
                            // Nulling errorView after removal lets a later error or null state
                            // make a new one through showErrorView.
                            hourlyForecastFragment.errorView = null;
                            RecyclerView dayList = ((RadarHomeBinding) hourlyForecastFragment.getBinding()).radarList;
                            kb.B0(dayList, "dayList");
                            WindowUtils.showView(dayList);
                        } else if (authProgressState instanceof ErrorResult) {
                            // An error keeps the same order as success (clear shimmer, then
                            // reload), but it shows the error view and hides the list instead.
                            hourlyForecastFragment.clearShimmer();
                            ((RadarHomeViewModel) lazy.getValue()).reloadWeatherData();
                            hourlyForecastFragment.showErrorView();
                            RecyclerView dayList2 = ((RadarHomeBinding) hourlyForecastFragment.getBinding()).radarList;
                            kb.B0(dayList2, "dayList");
                            WindowUtils.hideView(dayList2);
                        } else {
                            if (!(authProgressState instanceof DefaultProvider)) {
                                throw new InvalidTypeException(0);
                            }
                            // The shimmer container and its inflated layout are built only the
                            // first time; later loading states reuse both. LayoutParams of -1 and
                            // -2 are MATCH_PARENT width and WRAP_CONTENT height, and the four
                            // constraints set to 0 tie each edge to the parent.
                            if (hourlyForecastFragment.shimmerLayout == null) {
                                ShimmerFrameLayout frameLayout3 = new ShimmerFrameLayout(hourlyForecastFragment.requireContext());
                                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                                layoutParams.topToTop = 0;
                                layoutParams.bottomToBottom = 0;
                                layoutParams.startToStart = 0;
                                layoutParams.endToEnd = 0;
                                frameLayout3.setLayoutParams(layoutParams);
                                hourlyForecastFragment.shimmerLayout = frameLayout3;
                                View inflate2 = hourlyForecastFragment.getLayoutInflater().inflate(R.layout.layout_shimmer_hourly_forecast, null);
                                inflate2.setLayoutParams(DimensionUtils2.createLayoutParams());
                                hourlyForecastFragment.loadingView = inflate2;
                            }
                            FrameLayout frameLayout4 = hourlyForecastFragment.shimmerLayout;
                            if (frameLayout4 != null) {
                                // Emptying shimmerLayout before adding loadingView, and removing
                                // shimmerLayout before adding it again, keep each view under one
                                // parent. Adding a view that already has a parent throws
                                // IllegalStateException, and repeated loading states would
                                // otherwise reach that.
                                frameLayout4.removeAllViews();
                            }
                            FrameLayout frameLayout5 = hourlyForecastFragment.shimmerLayout;
                            if (frameLayout5 != null) {
                                frameLayout5.addView(hourlyForecastFragment.loadingView);
                            }
                            ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.removeView(hourlyForecastFragment.shimmerLayout);
                            ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.addView(hourlyForecastFragment.shimmerLayout);
                            ShimmerFrameLayout shimmerFrameLayout = hourlyForecastFragment.shimmerLayout;
                            if (shimmerFrameLayout != null) {
                                shimmerFrameLayout.d();
                            }
                            View view4 = hourlyForecastFragment.errorView;
                            if (view4 != null) {
                                WindowUtils.hideView(view4);
                            }
                            ((RadarHomeBinding) hourlyForecastFragment.getBinding()).rootLayout.removeView(hourlyForecastFragment.errorView);
                            hourlyForecastFragment.errorView = null;
                            // While loading, the list and any error view are hidden so that only
                            // the shimmer shows.
                            RecyclerView dayList3 = ((RadarHomeBinding) hourlyForecastFragment.getBinding()).radarList;
                            kb.B0(dayList3, "dayList");
                            WindowUtils.hideView(dayList3);
                        }
                    } else {
                        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
                        String className = stackTraceElement.getClassName();
                        kb.B0(className, "getClassName(...)");
                        StringUtils.replaceChars('.', className, className);
                        stackTraceElement.getMethodName();
                        // A null state takes the same steps as ErrorResult: clear shimmer, reload
                        // weather data, show the error view and hide the list.
                        hourlyForecastFragment.clearShimmer();
                        ((RadarHomeViewModel) lazy.getValue()).reloadWeatherData();
                        hourlyForecastFragment.showErrorView();
                        RecyclerView dayList4 = ((RadarHomeBinding) hourlyForecastFragment.getBinding()).radarList;
                        kb.B0(dayList4, "dayList");
                        WindowUtils.hideView(dayList4);
                    }
                }
                return unit;
            case 4:
                Integer num = (Integer) obj;
                int initMarker8 = HourlyForecastFragment.INIT_MARKER;
                // A null index is ignored; otherwise HourlyIndexUpdater runs on the view model's
                // dispatcherIo rather than on the default dispatcher.
                if (num != null) {
                    int intValue = num.intValue();
                    HourlyForecastViewModel hourlyViewModel4 = hourlyForecastFragment.getHourlyViewModel();
                    hourlyViewModel4.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hourlyViewModel4), hourlyViewModel4.dispatcher.dispatcherIo, null, new HourlyIndexUpdater(hourlyViewModel4, intValue, null), 2);
                }
                return unit;
            case 5:
                Integer num2 = (Integer) obj;
                int initMarker9 = HourlyForecastFragment.INIT_MARKER;
                if (!hourlyForecastFragment.isDetached() && !hourlyForecastFragment.requireActivity().isFinishing()) {
                    SmoothScrollLinerLayoutManager smoothScrollLinerLayoutManager = hourlyForecastFragment.layoutManager;
                    if (smoothScrollLinerLayoutManager != null) {
                        // A null position scrolls to item 0. The layout manager's one
                        // smoothScroller is reused for each call, with scrollMode set back to 0
                        // and a new target set before each start.
                        int position = num2 != null ? num2.intValue() : 0;
                        TargetSmoothScroller smoothScroller = smoothScrollLinerLayoutManager.smoothScroller;
                        smoothScroller.scrollMode = 0;
                        smoothScroller.setTargetPosition(position);
                        smoothScrollLinerLayoutManager.startSmoothScroll(smoothScroller);
                    }
                }
                return unit;
            default:
                WeatherTab tab = (WeatherTab) obj;
                int initMarker10 = HourlyForecastFragment.INIT_MARKER;
                // Only the FORECAST tab on an attached fragment with a live activity changes
                // loadingState; other tabs leave it as it is.
                if (!hourlyForecastFragment.isDetached() && !hourlyForecastFragment.requireActivity().isFinishing() && tab == WeatherTab.FORECAST) {
                    HourlyForecastViewModel hourlyViewModel5 = hourlyForecastFragment.getHourlyViewModel();
                    hourlyViewModel5.getClass();
                    // loadingState takes RemoteConfig.isAdEnabled's answer for the key
                    // minusone_hourly_forecast_infeed_ad_enable: true when it returns true, false
                    // otherwise.
                    if (RemoteConfig.isAdEnabled("minusone_hourly_forecast_infeed_ad_enable")) {
                        hourlyViewModel5.loadingState.set(true);
                    } else {
                        hourlyViewModel5.loadingState.set(false);
                    }
                }
                return unit;
        }
    }
}
