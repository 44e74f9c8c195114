/*
 * Routes one value from an observed source on the daily forecast screen to that fragment. The type
 * given to the constructor fixes which branch invoke takes on every call. Location, tab and
 * temperature-unit values launch jobs on the forecast view model's scope. Loading flags, results,
 * lists, chart points, sun and moon data and ad pairs change views reached through the fragment's
 * binding. State that outlives one call is kept on the fragment (emptyView, errorView,
 * shimmerLayout, loadingView) and in this handler's registration flag. The type-5 branch creates
 * and registers the type-10 and type-11 handlers once it has seen a non-null result.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Dispatches one observed value to the daily forecast fragment, with `type` choosing the branch.
 * Types 0–10 each have a case; type 11 and any other value fall to the default. Every branch
 * returns UnitResult.INSTANCE.
 */
public final class WeatherStateHandler implements ValueCallback {
    /**
     * Final, so a handler never changes branch. Observing another source needs a new instance,
     * which is how case 5 gets handlers for the two ad containers.
     */
    public final int type;
    /**
     * Every branch reads views or view models from this fragment, so it has to be created with its
     * binding and adapters before values arrive.
     */
    public final DailyForecastFragment fragment;
    /**
     * Per instance and false at first. Only case 5 reads it, so on a type-5 handler it limits the
     * two ad registrations to the first non-null result. A second type-5 handler would register
     * its own pair.
     */
    private boolean adObserversRegistered;

    /**
     * The fragment comes first and the type second. Neither is checked; an unknown type just
     * selects the default branch.
     */
    public WeatherStateHandler(DailyForecastFragment dailyForecastFragment, int i) {
        this.type = i;
        this.fragment = dailyForecastFragment;
    }

    /**
     * obj is cast to the type the branch expects. A value of another class throws
     * ClassCastException, while null passes every cast and each branch handles it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Set from this.fragment at the start of each branch that needs it; case 6 reads the field
        // directly instead.
        final DailyForecastFragment dailyForecastFragment;
        UnitResult unit = UnitResult.INSTANCE;
        // Stays null unless case 6 gets a non-null list, so null is what reaches submitList in
        // that case.
        List list = null;
        switch (this.type) {
            case 0:
                LastLocation summary = (LastLocation) obj;
                dailyForecastFragment = this.fragment;
                // A reload is started only for a non-null location while isUserVisible() is
                // exactly TRUE, so a null visibility counts as hidden.
                if (summary != null && NullChecks.areEqual(dailyForecastFragment.isUserVisible(), Boolean.TRUE)) {
                    final DailyForecastViewModel loadViewModel = dailyForecastFragment.getForecastViewModel();
                    // getClass() dereferences the view model, so a null view model throws
                    // NullPointerException here, before any job is launched.
                    loadViewModel.getClass();
                    // The job gets the location and false and runs on the view model's background
                    // dispatcher within the view model's scope. The caller does not wait for it,
                    // so the reload finishes after invoke has returned.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loadViewModel), loadViewModel.dispatcher.background, null, new LoadLocationForecastJob(loadViewModel, summary, false, null), 2);
                }
                // This runs even when the location is null. It is skipped only while
                // locationEnabled has no value yet.
                final Boolean bool = (Boolean) dailyForecastFragment.getSharedViewModel().locationEnabled.getValue();
                if (bool != null) {
                    // summary may be null here. updateLocation gets it together with the current
                    // enabled flag, so the view follows a cleared location too.
                    dailyForecastFragment.updateLocation(summary, bool.booleanValue());
                }
                return unit;

            case 1:
                WeatherTab weatherTab = (WeatherTab) obj;
                dailyForecastFragment = this.fragment;
                // Only the FORECAST tab starts the preload job; other tabs do nothing.
                if (weatherTab == WeatherTab.FORECAST) {
                    final DailyForecastViewModel forecastViewModel = dailyForecastFragment.getForecastViewModel();
                    forecastViewModel.getClass();
                    // Unlike cases 0 and 3, no dispatcher is passed to this launch. The preloader
                    // gets only the view model.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(forecastViewModel), null, null, new AdPreloader(forecastViewModel, null), 3);
                }
                return unit;

            case 2:
                Boolean visibleCondition = (Boolean) obj;
                dailyForecastFragment = this.fragment;
                // In this branch obj is only the flag; the location comes from the location view
                // model's lastLocation, which may still be null.
                final LocationViewModel locationViewModel = (LocationViewModel) dailyForecastFragment.settingsViewModel.getValue();
                final LastLocation visibleSummary = (LastLocation) locationViewModel.lastLocation.getValue();
                // A null flag is treated as false, so updateLocation always gets a definite
                // boolean.
                boolean isVisible = visibleCondition != null ? visibleCondition.booleanValue() : false;
                // Together with case 0, this calls updateLocation when either the location or the
                // enabled flag changes.
                dailyForecastFragment.updateLocation(visibleSummary, isVisible);
                return unit;

            case 3:
                TempUnit tempUnit = (TempUnit) obj;
                dailyForecastFragment = this.fragment;
                // A null unit launches nothing and the forecast keeps its current unit.
                if (tempUnit != null) {
                    final DailyForecastViewModel forecastViewModel2 = dailyForecastFragment.getForecastViewModel();
                    forecastViewModel2.getClass();
                    // Runs on the background dispatcher, like the location reload in case 0.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(forecastViewModel2), forecastViewModel2.dispatcher.background, null, new UpdateTempUnitJob(forecastViewModel2, tempUnit, null), 2);
                }
                return unit;

            case 4:
                Boolean bool2 = (Boolean) obj;
                dailyForecastFragment = this.fragment;
                // TRUE inflates and shows a fresh loading view, and FALSE hides and detaches it. A
                // null value changes nothing.
                if (NullChecks.areEqual(bool2, Boolean.TRUE)) {
                    // Inflating with a null parent drops the root's layout_ attributes, which is
                    // why layout params are set on the next line.
                    View inflate = dailyForecastFragment.getLayoutInflater().inflate(R.layout.radar_loading_view, null);
                    inflate.setLayoutParams(DimensionUtils2.createLayoutParams());
                    // The reference is overwritten without checking for an earlier view. Two TRUE
                    // values in a row add two loading views, and only the newer one is removed by
                    // a later FALSE.
                    dailyForecastFragment.emptyView = inflate;
                    ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.addView(dailyForecastFragment.emptyView);
                    // Read back from the field just assigned, so the null check passes here.
                    View view = dailyForecastFragment.emptyView;
                    if (view != null) {
                        WindowUtils.showView(view);
                    }
                } else if (NullChecks.areEqual(bool2, Boolean.FALSE)) {
                    // The view is hidden first and then detached, so it is not left visible while
                    // still attached.
                    View view2 = dailyForecastFragment.emptyView;
                    if (view2 != null) {
                        WindowUtils.hideView(view2);
                    }
                    ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.removeView(dailyForecastFragment.emptyView);
                    // The field is cleared so the next TRUE starts from a newly inflated view.
                    dailyForecastFragment.emptyView = null;
                } else if (bool2 != null) {
                    throw new InvalidTypeException(0);
                }
                return unit;

            case 5:
                ResultBase resultBase = (ResultBase) obj;
                dailyForecastFragment = this.fragment;
                // The binding is fetched before the lifecycle check, so the refresh indicator is
                // reset for every result, including ones that are then dropped.
                final DailyForecastBinding binding2 = (DailyForecastBinding) dailyForecastFragment.getBinding();
                // The refresh indicator is stopped before the lifecycle check, so it stops even
                // when the result is then ignored.
                binding2.swipeRefresh.setRefreshing(false);
                // No view changes are made once the fragment is detached or its activity is
                // finishing.
                if (!dailyForecastFragment.isDetached() && !dailyForecastFragment.requireActivity().isFinishing()) {
                    // A non-null result takes one of three paths by its class: success, error or
                    // DefaultProvider, the loading state that builds the shimmer.
                    if (resultBase != null) {
                        // On success the data must be a Collection. It is copied into a mutable
                        // list before it goes to the adapter.
                        if (resultBase instanceof SuccessResult) {
                            final Object data = ((SuccessResult) resultBase).data;
                            Objects.toString(data);
                            CallerInfo.simpleClassName(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                            // throwUninitialized is expected to throw. If it returned, the throw
                            // null line would raise NullPointerException, so the code after it
                            // never runs with a null adapter.
                            final ListAdapter listAdapter = dailyForecastFragment.dailyWeatherSummaryAdapter;
                            if (listAdapter == null) {
                                NullChecks.throwUninitialized("dailyWeatherSummaryAdapter");
                                throw null;
                            }
                            // A data value that is not a Collection throws ClassCastException
                            // here, before any loading or error view is touched.
                            listAdapter.submitList(CollectionUtils2.toMutableList((Collection) data));
                            // Order on success: drop the loading view, notify the shared view
                            // model that loading ended, remove any error view, then show the data
                            // container.
                            dailyForecastFragment.removeLoadingView();
                            dailyForecastFragment.getSharedViewModel().onLoadingFinished();
                            View errorView = dailyForecastFragment.errorView;
                            if (errorView != null) {
                                WindowUtils.hideView(errorView);
                            }
                            ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.removeView(dailyForecastFragment.errorView);
                            // Clearing the field means a later error or loading result does not
                            // act on a view that has already been removed.
                            dailyForecastFragment.errorView = null;
                            final LinearLayout linearLayout = ((DailyForecastBinding) dailyForecastFragment.getBinding()).dataContainer;
                            NullChecks.checkNotNullValue(linearLayout, "dataContainer");
                            WindowUtils.showView(linearLayout);
                        }
                        else if (resultBase instanceof ErrorResult) {
                            ((ErrorResult) resultBase).exception.getMessage();
                            final StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                            final String className = caller.getClassName();
                            NullChecks.checkNotNullValue(className, "getClassName(...)");
                            StringUtils.substringAfterLast('.', className, className);
                            caller.getMethodName();
                            // The error path mirrors success: loading ends the same way, but the
                            // error view is shown and the data container hidden.
                            dailyForecastFragment.removeLoadingView();
                            dailyForecastFragment.getSharedViewModel().onLoadingFinished();
                            dailyForecastFragment.showErrorView();
                            final LinearLayout linearLayout2 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).dataContainer;
                            NullChecks.checkNotNullValue(linearLayout2, "dataContainer");
                            WindowUtils.hideView(linearLayout2);
                        }
                        else {
                            // Any result other than success, error or DefaultProvider throws.
                            if (!(resultBase instanceof DefaultProvider)) {
                                throw new InvalidTypeException(0);
                            }
                            CallerInfo.simpleClassName(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                            // The shimmer container and its loading view are built once and reused
                            // by later loading results.
                            if (dailyForecastFragment.shimmerLayout == null) {
                                final ShimmerFrameLayout rctLayout = new ShimmerFrameLayout(dailyForecastFragment.requireContext());
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A constraint value
                                // of 0 is ConstraintLayout's parent id, so all four edges pin to
                                // the parent.
                                final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                                layoutParams.topToTop = 0;
                                layoutParams.bottomToBottom = 0;
                                layoutParams.startToStart = 0;
                                layoutParams.endToEnd = 0;
                                rctLayout.setLayoutParams(layoutParams);
                                dailyForecastFragment.shimmerLayout = rctLayout;
                                // Inflated with a null parent like the loading view in case 4, so
                                // its layout params are set explicitly.
                                final View inflate2 = dailyForecastFragment.getLayoutInflater().inflate(R.layout.layout_shimmer_daily_forecast, null);
                                inflate2.setLayoutParams(DimensionUtils2.createLayoutParams());
                                dailyForecastFragment.loadingView = inflate2;
                            }
                            // Emptying the shimmer first frees loadingView from its old parent, so
                            // the addView below does not throw on a repeated loading result.
                            final FrameLayout shimmerLayout = dailyForecastFragment.shimmerLayout;
                            if (shimmerLayout != null) {
                                shimmerLayout.removeAllViews();
                            }
                            // The loading view and then the shimmer are detached before being
                            // added. Adding a view that still has a parent throws
                            // IllegalStateException, and re-adding leaves the shimmer as the
                            // container's last child.
                            final FrameLayout shimmerLayout2 = dailyForecastFragment.shimmerLayout;
                            if (shimmerLayout2 != null) {
                                shimmerLayout2.addView(dailyForecastFragment.loadingView);
                            }
                            ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.removeView(dailyForecastFragment.shimmerLayout);
                            ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.addView(dailyForecastFragment.shimmerLayout);
                            final ShimmerFrameLayout shimmerLayout3 = dailyForecastFragment.shimmerLayout;
                            if (shimmerLayout3 != null) {
                                shimmerLayout3.d();
                            }
                            // The loading state also removes the error view and hides the data
                            // container, so the shimmer is the only visible content.
                            final View errorView2 = dailyForecastFragment.errorView;
                            if (errorView2 != null) {
                                WindowUtils.hideView(errorView2);
                            }
                            ((DailyForecastBinding) dailyForecastFragment.getBinding()).contentContainer.removeView(dailyForecastFragment.errorView);
                            dailyForecastFragment.errorView = null;
                            final LinearLayout linearLayout3 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).dataContainer;
                            NullChecks.checkNotNullValue(linearLayout3, "dataContainer");
                            WindowUtils.hideView(linearLayout3);
                        }
                        // Both ad observers are registered only after a non-null result of any
                        // kind, and only once per handler.
                        if (!this.adObserversRegistered) {
                            // The flag is set before either observe call, so a call that throws
                            // still counts as registered and is not retried on the next result.
                            this.adObserversRegistered = true;
                            // The type-10 handler drives the top ad container from selectedPage.
                            // The type-11 handler, which falls into the default branch, drives the
                            // bottom one from page.
                            MapboxValues.observe(dailyForecastFragment, dailyForecastFragment.getForecastViewModel().selectedPage, new WeatherStateHandler(dailyForecastFragment, 10));
                            MapboxValues.observe(dailyForecastFragment, dailyForecastFragment.getForecastViewModel().page, new WeatherStateHandler(dailyForecastFragment, 11));
                        }
                    }
                    else {
                        // A null result is handled the same way as an error result.
                        final StackTraceElement caller2 = Thread.currentThread().getStackTrace()[2];
                        final String className2 = caller2.getClassName();
                        NullChecks.checkNotNullValue(className2, "getClassName(...)");
                        StringUtils.substringAfterLast('.', className2, className2);
                        caller2.getMethodName();
                        dailyForecastFragment.removeLoadingView();
                        dailyForecastFragment.getSharedViewModel().onLoadingFinished();
                        dailyForecastFragment.showErrorView();
                        final LinearLayout linearLayout4 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).dataContainer;
                        NullChecks.checkNotNullValue(linearLayout4, "dataContainer");
                        WindowUtils.hideView(linearLayout4);
                    }
                }
                return unit;

            case 6:
                // Unlike the other branches, this one reads the adapter straight from the
                // handler's fragment field.
                List itemList = (List) obj;
                ListAdapter listAdapter = this.fragment.weatherAttrAdapter;
                // The adapter must be set before any list arrives. Otherwise throwUninitialized is
                // reached and the branch does not go on.
                if (listAdapter == null) {
                    NullChecks.throwUninitialized("weatherAttrAdapter");
                    throw null;
                }
                // A null list is passed to the adapter as null.
                if (itemList != null) {
                    // The list is passed through toMutableList before submission, unlike the null
                    // case, which submits null directly.
                    list = CollectionUtils2.toMutableList((Collection) itemList);
                }
                listAdapter.submitList(list);
                return unit;

            case 7:
                List hourlyList = (List) obj;
                dailyForecastFragment = this.fragment;
                // A null list skips both paths, so the chart keeps whatever visibility and data it
                // last had.
                if (hourlyList != null) {
                    // The chart is shown only with at least 3 points. For example, 2 points hide
                    // it and 3 show it, while a null list leaves it as it was.
                    if (!(!hourlyList.isEmpty()) || hourlyList.size() < 3) {
                        View root = ((DailyForecastBinding) dailyForecastFragment.getBinding()).hourlyChart.getRoot();
                        NullChecks.checkNotNullValue(root, "getRoot(...)");
                        WindowUtils.hideView(root);
                    } else {
                        // setChartData is called only on this show path. A hidden chart therefore
                        // keeps its previous data until a list of 3 or more points arrives.
                        View root2 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).hourlyChart.getRoot();
                        NullChecks.checkNotNullValue(root2, "getRoot(...)");
                        WindowUtils.showView(root2);
                        ((DailyForecastBinding) dailyForecastFragment.getBinding()).hourlyChart.chartView.setChartData(hourlyList);
                    }
                }
                return unit;

            case 8:
                SunMoonDetails moonData = (SunMoonDetails) obj;
                dailyForecastFragment = this.fragment;
                ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.loadingScreen.a();
                ShimmerFrameLayout loadingScreen = ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.loadingScreen;
                NullChecks.checkNotNullValue(loadingScreen, "loadingScreen");
                WindowUtils.hideView(loadingScreen);
                // A non-null value binds the layout, shows both the data container and the sun
                // position layout, then updates the position view with the same data.
                if (moonData != null) {
                    ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.bind(moonData);
                    ConstraintLayout dataContainer = ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.dataContainer;
                    NullChecks.checkNotNullValue(dataContainer, "dataContainer");
                    WindowUtils.showView(dataContainer);
                    ConstraintLayout sunPositionLayout = ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.sunPositionLayout;
                    NullChecks.checkNotNullValue(sunPositionLayout, "sunPositionLayout");
                    WindowUtils.showView(sunPositionLayout);
                    ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.sunPositionView.update(moonData);
                } else {
                    // With no data only the sun position layout is hidden. The data container
                    // keeps its last visibility and content.
                    ConstraintLayout sunPositionLayout2 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).sunMoonLayout.sunPositionLayout;
                    NullChecks.checkNotNullValue(sunPositionLayout2, "sunPositionLayout");
                    WindowUtils.hideView(sunPositionLayout2);
                }
                return unit;

            case 9:
                Integer day = (Integer) obj;
                dailyForecastFragment = this.fragment;
                // postValue may be called from any thread and delivers the value on the main
                // thread later. A null day is ignored.
                if (day != null) {
                    ((WeatherViewModel) dailyForecastFragment.weatherViewModel.getValue()).selectedDay.postValue(day);
                }
                return unit;

            case 10:
                ValuePair adPair = (ValuePair) obj;
                dailyForecastFragment = this.fragment;
                // A null pair hides the top container. A non-null pair always shows it, whether or
                // not a model was rebound.
                if (adPair != null) {
                    DailyForecastBinding forecastBinding = (DailyForecastBinding) dailyForecastFragment.getBinding();
                    // The container is rebound only when the pair carries a model, but it is shown
                    // for any non-null pair.
                    AdBaseDataModel dataModel = (AdBaseDataModel) adPair.second;
                    if (dataModel != null) {
                        FrameLayout frameLayout = forecastBinding.forecastTopAd;
                        NullChecks.checkNotNull(frameLayout);
                        // updateAdContainer receives the container, the model and the pair's first
                        // value. The container is shown afterwards, once the update has been
                        // applied.
                        AdBannerHelper.updateAdContainer(frameLayout, dataModel, (Boolean) adPair.first, true, true, true);
                    }
                    FrameLayout forecastTopAd = ((DailyForecastBinding) dailyForecastFragment.getBinding()).forecastTopAd;
                    NullChecks.checkNotNullValue(forecastTopAd, "forecastTopAd");
                    WindowUtils.showView(forecastTopAd);
                } else {
                    FrameLayout forecastTopAd2 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).forecastTopAd;
                    NullChecks.checkNotNullValue(forecastTopAd2, "forecastTopAd");
                    WindowUtils.hideView(forecastTopAd2);
                }
                return unit;

            // Same as type 10 but for the bottom container. This branch also catches any unknown
            // type.
            default:
                // Unknown types also land here, so their values are cast to ValuePair and a wrong
                // class throws ClassCastException.
                ValuePair adPair2 = (ValuePair) obj;
                dailyForecastFragment = this.fragment;
                if (adPair2 != null) {
                    DailyForecastBinding forecastBinding2 = (DailyForecastBinding) dailyForecastFragment.getBinding();
                    // As in type 10, a pair with a null model shows the bottom container with
                    // whatever content it already holds.
                    AdBaseDataModel dataModel2 = (AdBaseDataModel) adPair2.second;
                    if (dataModel2 != null) {
                        FrameLayout frameLayout2 = forecastBinding2.forecastBottomAd;
                        NullChecks.checkNotNull(frameLayout2);
                        // The same three true flags as the top container, so both containers are
                        // updated the same way.
                        AdBannerHelper.updateAdContainer(frameLayout2, dataModel2, (Boolean) adPair2.first, true, true, true);
                    }
                    FrameLayout forecastBottomAd = ((DailyForecastBinding) dailyForecastFragment.getBinding()).forecastBottomAd;
                    NullChecks.checkNotNullValue(forecastBottomAd, "forecastBottomAd");
                    WindowUtils.showView(forecastBottomAd);
                } else {
                    // A null pair only hides the bottom container. Its content stays, and a later
                    // non-null pair can show it again.
                    FrameLayout forecastBottomAd2 = ((DailyForecastBinding) dailyForecastFragment.getBinding()).forecastBottomAd;
                    NullChecks.checkNotNullValue(forecastBottomAd2, "forecastBottomAd");
                    WindowUtils.hideView(forecastBottomAd2);
                }
                return unit;
        }
    }


}
