/*
 * Holds the hourly forecast for one place and the row the hourly list should scroll to.
 * setCurrentLocation and both refresh methods go through loadForecastForLocation, which launches
 * timezoneInfoUseCase with TimezoneFetchCallback handlers. loadForecastForCoordinates first posts
 * DefaultProvider into forecastState and then launches hourlyForecastUseCase with
 * HourlyForecastHandler handlers. scrollIndexLiveData observes both forecastState and
 * refreshTrigger, and scrollToSelectedHour posts the chosen index into it. buildHourlyItems maps
 * each hour of a HourlyWeatherData into a row.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.welrovan.android.radarhome.domain.models.HourlyWeatherData;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyAdItem;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class HourlyForecastViewModel extends AnalyticsLogger2 {
    public static final int INITIAL_INDEX = 0;
    public final Application application;
    public String cachedKey;
    public final CoroutineDispatcherProvider dispatcher;
    public final HourlyForecastUseCase hourlyForecastUseCase;
    /**
     * Holds a ResultBase. getForecastList reads a list only from a SuccessResult; ErrorResult,
     * DefaultProvider and null all give null.
     */
    public final MutableLiveData forecastState = new MutableLiveData();
    public final ObservableBoolean loadingState;
    /**
     * A new value arrives when either forecastState or refreshTrigger changes.
     * scrollToSelectedHour posts the row index into it.
     */
    public final MediatorLiveData<Integer> scrollIndexLiveData;
    /** The hourly rows of the last loaded forecast (the hourly tab lists them). */
    public final MutableLiveData<List<BaseHourlyItem>> hourlyItems = new MutableLiveData<>();
    public LastLocation currentLocation;
    /**
     * One-shot target: scrollToSelectedHour clears it after one search, whether or not a row
     * matched.
     */
    public Date scrollTargetDate;
    /**
     * scrollToSelectedHour stops early only when its value is Boolean.FALSE; null or TRUE lets the
     * scroll go ahead.
     */
    public final EventQueue refreshTrigger;
    public TempUnit tempUnit = TempUnit.UNIT_IMPERIAL;
    public final TimezoneInfoUseCase timezoneInfoUseCase;
    /**
     * -1 means nothing is pending. A value of 0 or more wins over scrollTargetDate and is reset to
     * -1 once posted.
     */
    public int pendingScrollIndex;

    static {
        Reflection.getOrCreateKotlinClass(HourlyForecastViewModel.class).getSimpleName();
    }

    public HourlyForecastViewModel(Application context, HourlyForecastUseCase hourlyForecastUseCase, TimezoneInfoUseCase timezoneInfoUseCase, CoroutineDispatcherProvider dispatcher) {
        this.application = context;
        this.hourlyForecastUseCase = hourlyForecastUseCase;
        this.timezoneInfoUseCase = timezoneInfoUseCase;
        this.dispatcher = dispatcher;
        // Starts at -1 so that no scroll index is posted before one is set.
        this.pendingScrollIndex = -1;
        this.loadingState = new ObservableBoolean(false);
        // Must be assigned before the addSource call below; passing a null source to addSource
        // would fail.
        this.refreshTrigger = new EventQueue();
        MediatorLiveData<Integer> mediatorLiveData = new MediatorLiveData<>();
        // Handler modes 0 and 1 tell the two sources apart, and each is wrapped in an
        // ObserverAdapter with tag 13.
        HourlyForecastHandler forecastObserver = new HourlyForecastHandler(this, 0);
        mediatorLiveData.addSource(this.forecastState, new ObserverAdapter(13, forecastObserver));
        HourlyForecastHandler triggerObserver = new HourlyForecastHandler(this, 1);
        mediatorLiveData.addSource(this.refreshTrigger, new ObserverAdapter(13, triggerObserver));
        this.scrollIndexLiveData = mediatorLiveData;
    }

    public final void loadForecastForLocation(LastLocation lastLocation, boolean refresh) {
        // The refresh flag travels inside the query: setCurrentLocation passes false, refresh()
        // passes true, and refresh(location, force) passes its caller's value.
        WeatherQueryParam param = new WeatherQueryParam(lastLocation.getLatitude(), lastLocation.getLongitude(), refresh);
        TimezoneFetchCallback onSuccess = new TimezoneFetchCallback(this, lastLocation, 0);
        TimezoneFetchCallback onError = new TimezoneFetchCallback(this, lastLocation, 1);
        Analytics.launchUseCase(this, this.timezoneInfoUseCase, param, onSuccess, onError, 8);
    }

    /**
     * Any ResultBase subtype not tested here reaches the throw, so a new subtype has to be added
     * to this chain.
     */
    public final List getForecastList() {
        ResultBase resultBase = (ResultBase) this.forecastState.getValue();
        if (resultBase == null) {
            return null;
        }
        if (resultBase instanceof SuccessResult) {
            return (List) ((SuccessResult) resultBase).data;
        }
        if (resultBase instanceof ErrorResult) {
            return null;
        }
        if (resultBase instanceof DefaultProvider) {
            return null;
        }
        throw new InvalidTypeException(0);
    }

    public final void loadForecastForCoordinates(double latitude, double longitude) {
        // Posted first so getForecastList returns null while the new load runs. postValue is
        // applied later on the main thread.
        this.forecastState.postValue(DefaultProvider.INSTANCE);
        WeatherQueryParam param = new WeatherQueryParam(latitude, longitude, false);
        HourlyForecastHandler onSuccess = new HourlyForecastHandler(this, 2);
        HourlyForecastHandler onError = new HourlyForecastHandler(this, 3);
        Analytics.launchUseCase(this, this.hourlyForecastUseCase, param, onSuccess, onError, 8);
    }

    public final HourlyAdItem createHourlyAdItem() {
        // A single LARGE_BANNER size. The ad unit id and the preload switch come from RemoteConfig
        // on each call.
        AdSize[] sizes = new AdSize[1];
        sizes[0] = AdSize.LARGE_BANNER;
        String adUnitId = RemoteConfig.getString("radarhome_minusone_hourlyforecast_infeed_adunit");
        boolean preloadEnabled = RemoteConfig.getBoolean("minusone_preloading_ads_enable");
        AdBaseDataModel model = new AdBaseDataModel("forecast_tab", sizes, adUnitId, null, preloadEnabled, 48);
        HourlyAdItem item = new HourlyAdItem(model);
        AdBaseDataModel adBaseDataModel = item.getAdBaseDataModel();
        AdManagerAdView view = new AdManagerAdView(this.application);
        view.setAdUnitId(adBaseDataModel.adUnitId);
        AdSize[] adSizes = adBaseDataModel.adSizes;
        // Arrays.copyOf hands the view its own array, separate from the one the model holds.
        view.setAdSizes(Arrays.copyOf(adSizes, adSizes.length));
        adBaseDataModel.adView = view;
        return item;
    }

    /**
     * Does nothing for a null or empty list. Example: for rows [ad, 10:00, 11:00] with
     * scrollTargetDate 11:00 and no pending index, index 2 is posted and the target is cleared.
     */
    public final void scrollToSelectedHour(List list, EventQueue trigger) {
        Object obj;
        Collection collection = (Collection) list;
        if (collection != null && !collection.isEmpty()) {
            // Intrinsics.areEqual is null-safe, so a trigger with no value yet does not stop the
            // scroll.
            if (Intrinsics.areEqual(trigger.getValue(), Boolean.FALSE)) {
                return;
            }
            int pendingIndex = this.pendingScrollIndex;
            MutableLiveData<Integer> indexLiveData = this.scrollIndexLiveData;
            if (pendingIndex >= 0) {
                indexLiveData.postValue(pendingIndex);
                this.pendingScrollIndex = -1;
                return;
            }
            Date targetDate = this.scrollTargetDate;
            if (targetDate != null) {
                // Finds the first HourlyForecast whose date has the same millisecond time as the
                // target. Rows of other kinds, such as ad rows, are skipped.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    BaseHourlyItem baseHourlyItem = (BaseHourlyItem) obj;
                    HourlyForecast hourlyForecast = baseHourlyItem instanceof HourlyForecast ? (HourlyForecast) baseHourlyItem : null;
                    if (hourlyForecast == null) {
                        continue;
                    }
                    Date date = hourlyForecast.getDate();
                    if (date != null && date.getTime() == targetDate.getTime()) {
                        break;
                    }
                }
                BaseHourlyItem baseHourlyItem2 = (BaseHourlyItem) obj;
                // With no match obj stays null. indexOf then returns -1 unless the list holds a
                // null, and nothing is posted.
                int indexOf = list.indexOf(baseHourlyItem2);
                if (indexOf != -1) {
                    indexLiveData.postValue(indexOf);
                }
                this.scrollTargetDate = null;
            }
        }
    }

    /** The hourly tab's place: its forecast is loaded when the place changes. */
    public final void setCurrentLocation(LastLocation lastLocation) {
        // An equal location returns without a reload, so repeated calls with the same place do not
        // fetch again.
        if (!Intrinsics.areEqual(lastLocation, this.currentLocation)) {
            this.currentLocation = lastLocation;
            loadForecastForLocation(lastLocation, false);
        }
    }

    /** Loads the current place's forecast again (the pull to refresh). */
    public final void refresh() {
        // Does nothing until a location has been set.
        LastLocation lastLocation = this.currentLocation;
        if (lastLocation != null) {
            loadForecastForLocation(lastLocation, true);
        }
    }

    /**
     * Unlike setCurrentLocation, this stores and loads even when the location is unchanged.
     */
    public final void refresh(LastLocation lastLocation, boolean force) {
        this.currentLocation = lastLocation;
        loadForecastForLocation(lastLocation, force);
    }

    /** The forecast's hours as rows (HourlyWeatherLiveDataJob posts them); hourlyItems gets them too. */
    public final List<BaseHourlyItem> buildHourlyItems(HourlyWeatherData hourlyWeatherData) {
        ArrayList<BaseHourlyItem> items = new ArrayList<>();
        HourlyForecastHandler mapper = new HourlyForecastHandler(this, 4);
        // Each mapper result is cast to BaseHourlyItem, so the mapper must return that type. The
        // same list is posted and returned.
        for (Object hourlyInfo : hourlyWeatherData.getDataList()) {
            items.add((BaseHourlyItem) mapper.invoke(hourlyInfo));
        }
        this.hourlyItems.postValue(items);
        return items;
    }
}
