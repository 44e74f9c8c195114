/*
 * One callback class serves many weather-screen results and picks its behaviour from the type code
 * fixed at construction. Types 0 to 13 and 16 take a use-case result or error, update the shared
 * WeatherViewModel (its lastLocation, LiveData fields and background jobs) and return Unit. Type
 * 14 tests an hourly entry and returns a Boolean, type 15 maps an hourly entry to an item, and any
 * other code maps a daily entry. The place captured at construction lets late answers for an old
 * location be discarded before any state changes.
 */
package jaltetix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionResponse;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo;
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.GeoData;
import com.lorrovia.app.android.weathersdk.domain.models.HourlyInfo;
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class WeatherViewModelCallback implements Function1, ValueMapper {
    /**
     * Selects the branch in invoke; codes 0 to 13 and 16 have their own cases, and every other
     * value, negatives included, falls to the daily mapping.
     */
    public final int type;
    public final WeatherViewModel viewModel;
    /** The screen's place when WeatherLoadJob made this callback: the place its answer is for. */
    private final LastLocation place;

    public WeatherViewModelCallback(WeatherViewModel weatherViewModel, int type) {
        this.type = type;
        this.viewModel = weatherViewModel;
        // Read once here; invoke compares it against the view model's current lastLocation on
        // every call.
        this.place = weatherViewModel.lastLocation;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Fallback icon used when a forecast entry's weather list is empty.
        int defaultIconRes = R.drawable.ic_new_clear_sky;
        WeatherViewModel weatherViewModel = this.viewModel;
        // A use case's answer (4-9, 12, 13) for a place that is no longer the screen's comes too late: it is dropped.
        if ((type >= 4 && type <= 9 || type == 12 || type == 13) && (place.getLatitude() != weatherViewModel.lastLocation.getLatitude() || place.getLongitude() != weatherViewModel.lastLocation.getLongitude())) {
            // The comparison uses exact double equality, so any change in latitude or longitude
            // counts as a new place and the result is ignored without touching LiveData.
            return unit;
        }
        switch (this.type) {
            case 0:
                GeoData dataInProgress = (GeoData) obj;
                Intrinsics.checkNotNullParameter(dataInProgress, "it");
                dataInProgress.toString();
                LastLocation location = GeoMapper.INSTANCE.toLastLocation(dataInProgress.getGeo());
                // Saving is launched in the view model scope and is not awaited; lastLocation is
                // assigned directly afterwards and loadSavedLocation is then called.
                AsyncResultLauncher.launch(weatherViewModel.saveAppLocationUseCase, ViewModelKt.getViewModelScope(weatherViewModel), location, null, null, 28);
                weatherViewModel.lastLocation = location;
                weatherViewModel.loadSavedLocation();
                return unit;
            case 1:
                ViewState viewState = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState, "it");
                viewState.toString();
                // An error here does not clear any data; it only asks the view model to refresh.
                weatherViewModel.refresh();
                return unit;
            case 2:
                List weatherData = (List) obj;
                Intrinsics.checkNotNullParameter(weatherData, "it");
                // setValue is used, so this branch, like the others that call setValue, must run
                // on the main thread.
                weatherViewModel.weatherItems.setValue(weatherData);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ViewState) obj, "it");
                weatherViewModel.weatherItems.setValue(emptyList);
                return unit;
            case 4:
                AirPollutionResponse response = (AirPollutionResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                response.toString();
                weatherViewModel.getClass();
                // An empty reading list clears the air quality value; postValue may be called from
                // any thread.
                if (response.getList().isEmpty()) {
                    weatherViewModel.airQualityLiveData.postValue(null);
                } else {
                    // Only the first entry of the list is read: its AQI goes into lastAccuracy and
                    // its PM2.5 into lastRefreshDistance before AirQualityUpdateJob starts on the
                    // io dispatcher.
                    weatherViewModel.lastAccuracy = response.getList().get(0).getMain().getAqi();
                    weatherViewModel.lastRefreshDistance = response.getList().get(0).getComponents().getPm2_5();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.coroutineDispatcher.io, null, new AirQualityUpdateJob(weatherViewModel, null), 2);
                }
                return unit;
            case 5:
                ViewState viewState2 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState2, "it");
                viewState2.toString();
                weatherViewModel.airQualityLiveData.postValue(null);
                return unit;
            case 6:
                DailyWeatherData weatherData2 = (DailyWeatherData) obj;
                Intrinsics.checkNotNullParameter(weatherData2, "it");
                weatherData2.toString();
                weatherViewModel.getClass();
                // The daily job is started in every case, whether or not the response is stale.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.coroutineDispatcher.io, null, new DailyForecastUpdateJob(weatherData2, weatherViewModel, null), 2);
                // StaleDataRefreshJob runs on the main dispatcher only when the response is
                // flagged stale and NetworkMonitor.monitoring is set at this moment.
                if (weatherData2.getStaleResponse() && NetworkMonitor.monitoring.get()) {
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(weatherViewModel);
                    CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcherDefault;
                    CoroutineLauncher.launch(viewModelScope, Dispatchers.getMain(), null, new StaleDataRefreshJob(weatherViewModel, null), 2);
                }
                return unit;
            case 7:
                ViewState viewState3 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState3, "it");
                viewState3.toString();
                // A daily failure replaces the list with an empty one instead of keeping the
                // previous forecast.
                weatherViewModel.dailyLiveData.setValue(emptyList);
                return unit;
            case 8:
                HourlyWeatherData weatherData3 = (HourlyWeatherData) obj;
                Intrinsics.checkNotNullParameter(weatherData3, "it");
                weatherData3.toString();
                weatherViewModel.getClass();
                // No dispatcher is passed here, unlike the daily and air quality jobs, which name
                // one.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new HourlyForecastUpdateJob(weatherData3, weatherViewModel, null), 3);
                return unit;
            case 9:
                ViewState viewState4 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState4, "it");
                viewState4.toString();
                // An hourly failure clears the hourly list the same way a daily failure clears the
                // daily list.
                weatherViewModel.hourlyLiveData.setValue(emptyList);
                return unit;
            case 10:
                GeoData geoData = (GeoData) obj;
                Intrinsics.checkNotNullParameter(geoData, "geoData");
                geoData.toString();
                // Same steps as case 0: save the location, make it current, then reload.
                LastLocation location2 = GeoMapper.INSTANCE.toLastLocation(geoData.getGeo());
                AsyncResultLauncher.launch(weatherViewModel.saveAppLocationUseCase, ViewModelKt.getViewModelScope(weatherViewModel), location2, null, null, 28);
                weatherViewModel.lastLocation = location2;
                weatherViewModel.loadSavedLocation();
                return unit;
            case 11:
                ViewState viewState5 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState5, "it");
                viewState5.toString();
                // The geocoder failure is reported through fetchGeoLocation with this event name
                // and the error's message, and the screen is refreshed anyway.
                weatherViewModel.fetchGeoLocation("platform_weather_screen_geocoder_api_failure", viewState5.getError().errorMessage);
                weatherViewModel.refresh();
                return unit;
            case 12:
                CurrentWeatherData weatherData4 = (CurrentWeatherData) obj;
                Intrinsics.checkNotNullParameter(weatherData4, "it");
                weatherData4.toString();
                // The current weather is shown at once; CurrentWeatherUpdateJob then runs on the
                // default dispatcher.
                weatherViewModel.currentWeatherData.setValue(weatherData4);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.coroutineDispatcher.defaultDispatcher, null, new CurrentWeatherUpdateJob(weatherData4, weatherViewModel, null), 2);
                return unit;
            case 13:
                ViewState viewState6 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState6, "it");
                viewState6.toString();
                MutableLiveData mutableLiveData = weatherViewModel.currentWeatherError;
                String errorMessage = viewState6.getError().errorMessage;
                // A new FailureState is set on every error, so observers see a change even when
                // two errors follow each other.
                mutableLiveData.setValue(new FailureState());
                // Only an UnknownHostException sets networkStateRetry to true; any other error
                // leaves that flag as it was.
                if (viewState6.getError().exception instanceof UnknownHostException) {
                    weatherViewModel.networkStateRetry.setValue((Boolean) true);
                }
                return unit;
            case 14:
                // Keeps an hourly entry only when its time is strictly after now, with both read
                // in the location's time zone; an entry one hour ahead gives true, one at or
                // before the current instant gives false.
                long forecastTime = ((HourlyInfo) obj).getTimeOfForecast();
                TimeZone zone = LauncherHelper.getTimeZone(weatherViewModel.lastLocationName);
                long forecastMillis = LauncherHelper.toMillis(forecastTime);
                Calendar forecastCalendar = Calendar.getInstance(zone);
                forecastCalendar.setTimeInMillis(forecastMillis);
                return Boolean.valueOf(forecastCalendar.after(Calendar.getInstance(zone)));
            case 15:
                HourlyInfo it = (HourlyInfo) obj;
                UnitSystem unitSystem = weatherViewModel.unitSystem;
                String cityPlaceId = weatherViewModel.lastLocationName;
                Intrinsics.checkNotNullParameter(it, "<this>");
                Intrinsics.checkNotNullParameter(unitSystem, "selectedTempUnit");
                long timeOfForecast = it.getTimeOfForecast();
                Date date = new Date(LauncherHelper.toMillis(timeOfForecast));
                Locale locale = Locale.ROOT;
                // The hour label uses pattern h aa (hour and am/pm marker) for the location and is
                // upper-cased with Locale.ROOT, so the casing does not depend on the device
                // locale.
                String upperCase = LauncherHelper.formatTime(cityPlaceId, "h aa", it.getTimeOfForecast()).toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Every raw temperature is tagged imperial; each is kept both raw and after
                // convert(), while the user's unitSystem is passed alongside unchanged.
                UnitSystem payloadMarker = UnitSystem.UNIT_IMPERIAL;
                Temperature2 minTemp = new Temperature2(it.getMain().getTempMin(), payloadMarker);
                Temperature2 minTempConverted = new Temperature2(it.getMain().getTempMin(), payloadMarker).convert();
                Temperature2 maxTemp = new Temperature2(it.getMain().getTempMax(), payloadMarker);
                Temperature2 maxTempConverted = new Temperature2(it.getMain().getTempMax(), payloadMarker).convert();
                // Only the first weather entry decides the icon.
                int hourlyIconRes = !it.getWeatherList().isEmpty()
                        ? WeatherTypeContext.buildWeatherBackground(it.getWeatherList().get(0), null).icon : defaultIconRes;
                // Argument order differs between pairs: min and max put the converted value first,
                // while feels-like and temperature put the raw value first.
                return new HourlyForecast2(date, upperCase, minTempConverted, minTemp, maxTempConverted, maxTemp, hourlyIconRes, unitSystem, new Temperature2(it.getMain().getFeelsLike(), payloadMarker), new Temperature2(it.getMain().getFeelsLike(), payloadMarker).convert(), new Temperature2(it.getMain().getTemperature(), payloadMarker), new Temperature2(it.getMain().getTemperature(), payloadMarker).convert());
            case 16:
                LastLocation lastLocation = (LastLocation) obj;
                Objects.toString(lastLocation);
                // Unlike cases 0 and 10, the location is not saved again; it is only made current
                // and reloaded.
                weatherViewModel.lastLocation = lastLocation;
                weatherViewModel.loadSavedLocation();
                return unit;
            default:
                DailyInfo dailyInfo = (DailyInfo) obj;
                // The humidity row pairs the localized label with the humidity number rendered as
                // plain text.
                String humidityLabel = weatherViewModel.application.getString(R.string.label_humidity);
                Intrinsics.checkNotNullExpressionValue(humidityLabel, "getString(...)");
                ResolvedIcon resolvedIcon = new ResolvedIcon(humidityLabel, String.valueOf(dailyInfo.getHumidity()));
                UnitSystem unitSystem2 = weatherViewModel.unitSystem;
                String cityPlaceId2 = weatherViewModel.lastLocationName;
                Intrinsics.checkNotNullParameter(unitSystem2, "selectedTempUnit");
                long timeOfForecast2 = dailyInfo.getTimeOfForecast();
                TimeZone dailyZone = LauncherHelper.getTimeZone(cityPlaceId2);
                long dailyMillis = LauncherHelper.toMillis(timeOfForecast2);
                Calendar dayCalendar = Calendar.getInstance(dailyZone);
                dayCalendar.setTimeInMillis(dailyMillis);
                Calendar todayCalendar = Calendar.getInstance(dailyZone);
                String dayLabel;
                // The same year and day gives
                // "Today", and the next day in the same year gives "Tomorrow". For December 31 to
                // January 1 the years differ, so the weekday name is used instead.
                if (todayCalendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR) && todayCalendar.get(Calendar.DAY_OF_YEAR) - dayCalendar.get(Calendar.DAY_OF_YEAR) == 0) {
                    dayLabel = "Today";
                } else {
                    // For example, today as day 100 and the entry as day 101 gives Tomorrow, while
                    // an entry on day 99 falls through to the weekday name.
                    if (todayCalendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR) && dayCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                        dayLabel = "Tomorrow";
                    } else {
                        Locale locale2 = Locale.getDefault();
                        // Weekday names follow the device's default locale, while Today and
                        // Tomorrow are fixed English strings.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", locale2);
                        simpleDateFormat.setTimeZone(dailyZone);
                        dayLabel = simpleDateFormat.format(new Date(dailyMillis));
                        Intrinsics.checkNotNullExpressionValue(dayLabel, "format(...)");
                    }
                }
                int dailyIconRes = !dailyInfo.getWeatherList().isEmpty()
                        ? WeatherTypeContext.buildWeatherBackground(dailyInfo.getWeatherList().get(0), null).icon : defaultIconRes;
                // The description is an empty string when there is no weather entry; otherwise it
                // is the first entry's description, capitalized.
                String description = !dailyInfo.getWeatherList().isEmpty() ? MapboxValues.capitalize(dailyInfo.getWeatherList().get(0).getDescription()) : "";
                UnitSystem payloadMarker2 = UnitSystem.UNIT_IMPERIAL;
                Temperature2 dailyMin = new Temperature2(dailyInfo.getTemp().getMin(), payloadMarker2);
                Temperature2 dailyMinConverted = new Temperature2(dailyInfo.getTemp().getMin(), payloadMarker2).convert();
                Temperature2 dailyMax = new Temperature2(dailyInfo.getTemp().getMax(), payloadMarker2);
                Temperature2 dailyMaxConverted = new Temperature2(dailyInfo.getTemp().getMax(), payloadMarker2).convert();
                // Daily items repeat the min and max pattern of hourly ones, raw first and then
                // converted, and carry the source DailyInfo and the user's unitSystem along.
                return new DailyWeatherSummaryItem(dayLabel, description, dailyIconRes, dailyMin, dailyMinConverted, dailyMax, dailyMaxConverted, dailyInfo, resolvedIcon, false, unitSystem2);
        }
    }
}
