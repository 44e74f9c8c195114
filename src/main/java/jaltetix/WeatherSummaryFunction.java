/*
 * Coroutine body that turns a current-weather response into a WeatherData summary for display,
 * reading the application context, unit system and last address from the view model. It never
 * suspends: invoke builds a fresh instance through create and runs invokeSuspend at once. The
 * visuals, temperatures, description, last-updated text, wind in two forms, humidity, cloud cover
 * and feels-like values are derived in one pass, and a null response yields null.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherSummaryFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrentWeatherData $weatherData;
    public final WeatherViewModel presenter;

    public WeatherSummaryFunction(CurrentWeatherData currentWeatherData, WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.$weatherData = currentWeatherData;
        this.presenter = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeatherSummaryFunction(this.$weatherData, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create discards the scope argument, so each invoke runs a new instance bound only to the
        // given continuation.
        return ((WeatherSummaryFunction) create( (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        CurrentWeatherData currentWeatherData2 = this.$weatherData;
        WeatherData weatherData = null;
        if (currentWeatherData2 != null) {
            WeatherViewModel weatherViewModel = this.presenter;
            Context context = weatherViewModel.application;
            UnitSystem payloadMarker = weatherViewModel.unitSystem;
            String address = weatherViewModel.lastLocation.getAddress();
            // A missing address becomes an empty string, so WeatherData receives a non-null
            // address.
            if (address == null) {
                address = "";
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payloadMarker, "selectedTempUnit");
            // With no conditions listed a default WeatherVisuals is used; otherwise the first
            // condition together with the sys block builds the background.
            WeatherVisuals weatherBackground = currentWeatherData2.getWeather().isEmpty() ? new WeatherVisuals() : WeatherTypeContext.buildWeatherBackground(currentWeatherData2.getWeather().get(0), currentWeatherData2.getSys());
            // Raw temperatures are tagged as imperial: temperature2 keeps the raw value and
            // convert() derives a second Temperature2 from it, while the view model's own unit
            // system is passed to WeatherData separately.
            UnitSystem payloadMarker2 = UnitSystem.UNIT_IMPERIAL;
            Temperature2 temperature2 = new Temperature2(currentWeatherData2.getMain().getTemperature(), payloadMarker2);
            Temperature2 convert = new Temperature2(currentWeatherData2.getMain().getTemperature(), payloadMarker2).convert();
            String capitalizeWords = !currentWeatherData2.getWeather().isEmpty() ? MapboxValues.capitalizeWords(currentWeatherData2.getWeather().get(0).getDescription()) : "";
            Locale locale = Locale.ENGLISH;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", locale);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm", locale);
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("a", locale);
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("z", locale);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getDefault());
            simpleDateFormat3.setTimeZone(TimeZone.getDefault());
            simpleDateFormat4.setTimeZone(TimeZone.getDefault());
            Date date = new Date();
            String str = "";
            String format;
            // 24-hour devices get HH:mm with an empty suffix; others get hh:mm plus the AM/PM
            // marker, e.g. 14:05 versus 02:05 and PM.
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                format = simpleDateFormat.format(date);
            } else {
                format = simpleDateFormat2.format(date);
                str = simpleDateFormat3.format(date);
            }
            // str_last_updated receives the time and the suffix as its two format arguments.
            String string = context.getString(R.string.str_last_updated, format, str);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            long timeOfForecast = currentWeatherData2.getTimeOfForecast();
            // The speed is multiplied by 2.23694, the metres-per-second to miles-per-hour factor.
            // Below 1 it keeps one decimal, e.g. 0.3 gives 0.671, roundToInt(6.71) = 7, then 0.7;
            // otherwise it is rounded whole, e.g. 5 gives 11.18 and then 11.
            double speed = currentWeatherData2.getWind().getSpeed() * 2.23694d;
            String valueOf = speed < 1.0d ? String.valueOf(MathKt.roundToInt(speed * 10) / 10.0d) : String.valueOf(MathKt.roundToInt(speed));
            double speed2 = currentWeatherData2.getWind().getSpeed() * 2.23694d;
            // The second wind figure repeats the calculation with integer division, so 0.671 gives
            // 7 / 10 = 0, while 11.18 gives 11, times 0.277778 is 3.06, rounded to 3. Feels-like
            // appears both as a rounded number with a degree sign and as a converted, formatted
            // Temperature2.
            weatherData = new WeatherData(weatherBackground, convert, temperature2, capitalizeWords, string, valueOf, String.valueOf(MathKt.roundToInt((speed2 < 1.0d ? MathKt.roundToInt(speed2 * 10) / 10 : MathKt.roundToInt(speed2)) * 0.277778d)), String.valueOf(currentWeatherData2.getMain().getHumidity()), String.valueOf(currentWeatherData2.getClouds().getAll()), MathKt.roundToInt(currentWeatherData2.getMain().getFeelsLike()) + "°", new Temperature2(currentWeatherData2.getMain().getFeelsLike(), payloadMarker2).convert().format(), timeOfForecast, payloadMarker, address);
        }
        return weatherData;
    }
}
