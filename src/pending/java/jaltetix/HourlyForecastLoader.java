/*
 * Three-state coroutine body for DailyForecastViewModel. State 0 passes HourlyForecastMapping and
 * the view model's io dispatcher to FB.N. State 1 turns the returned list of HourlyForecastForDay
 * into chart points keyed by a day string, publishes them together with the day list, and then
 * calls loadDailyForecast. State 2 only completes once that call resumes.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.welrovan.android.radarhome.domain.models.HourlyWeatherData;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.HourlyForecastForDay;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Maps hourly weather data off the main thread, groups chart points by weekday and then loads the daily forecast.
public final class HourlyForecastLoader extends di1 implements BV {
    public int label;
    public final DailyForecastViewModel viewModel;
    public final HourlyWeatherData data;
    public final LastLocation location;
    public final boolean refresh;

    public HourlyForecastLoader(DailyForecastViewModel viewModel, HourlyWeatherData data, LastLocation location, boolean refresh, pw continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.data = data;
        this.location = location;
        this.refresh = refresh;
    }

    @Override
    public final pw create(Object scope, pw continuation) {
        return new HourlyForecastLoader(viewModel, data, location, refresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HourlyForecastLoader) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.label;
        DailyForecastViewModel viewModel = this.viewModel;
        Object forecastResult;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                Wa0.e0(result);
                return Wp1.a;
            }
            Wa0.e0(result);
            forecastResult = result;
        } else {
            Wa0.e0(result);
            this.label = 1;
            Ow io = viewModel.dispatchers.io;
            forecastResult = FB.N(new HourlyForecastMapping(this.data, viewModel, null), io, this);
            if (forecastResult == suspended) {
                return suspended;
            }
        }
        // forecastResult is the mapping result whether it came back directly or arrived on resume
        // in state 1.
        List forecastDays = (List) forecastResult;
        // LinkedHashMap keeps keys in the order their first hour appears, so readers see the days
        // in forecast order.
        LinkedHashMap forecastsByDay = new LinkedHashMap<>();
        Iterator iterator = ((Iterable) forecastDays).iterator();
        while (iterator.hasNext()) {
            int index = 0;
            for (Object item : ((HourlyForecastForDay) iterator.next()).getHourlyData()) {
                int nextIndex = index + 1;
                // index can only turn negative through int overflow; in that case Ex.L0 is called
                // and a NullPointerException is thrown.
                if (index < 0) {
                    Ex.L0();
                    throw null;
                }
                HourlyForecast forecast = (HourlyForecast) item;
                float x = index;
                int temperature;
                // Only UNIT_IMPERIAL takes the Fahrenheit value; any other unit uses Celsius, and
                // both go through Bp1.Q to give an int.
                if (viewModel.tempUnit == TempUnit.UNIT_IMPERIAL) {
                    temperature = Bp1.Q(forecast.getTempFahrenheit().getTempValue());
                } else {
                    temperature = Bp1.Q(forecast.getTempCelsius().getTempValue());
                }
                long time = forecast.getDate().getTime();
                // The grouping key is the string returned for this hour's timestamp in the view
                // model's timezone, so hours that yield the same string share one list, even when
                // they come from different HourlyForecastForDay entries.
                String day = LauncherHelper.formatRelativeDay("EEEE", viewModel.timezone, time);
                Drawable drawable = ContextCompat.getDrawable(viewModel.context, forecast.getWeatherIcon());
                // Example: hours 0 and 1 of one day with the same key give a single list of two
                // points with x 0 and 1; the next day restarts x at 0, even when its hours land in
                // an existing list.
                if (forecastsByDay.containsKey(day)) {
                    List points = (List) forecastsByDay.get(day);
                    if (points != null) {
                        points.add(new pK(x, temperature, drawable, forecast.getTimeStr()));
                    }
                    forecastsByDay.put(day, points);
                } else {
                    ArrayList points = new ArrayList<>();
                    points.add(new pK(x, temperature, drawable, forecast.getTimeStr()));
                    forecastsByDay.put(day, points);
                }
                index = nextIndex;
            }
        }
        // The map is published before the day list, and both are published before the daily load
        // starts.
        viewModel.forecastsByDay.postValue(forecastsByDay);
        viewModel.alertState.setValue(forecastDays);
        // Label 2 is set first, so a resume after loadDailyForecast suspends returns Unit without
        // running the grouping again.
        this.label = 2;
        if (DailyForecastViewModel.loadDailyForecast(viewModel, location, refresh, this) == suspended) {
            return suspended;
        }
        return Wp1.a;
    }
}
