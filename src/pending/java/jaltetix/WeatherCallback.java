/*
 * Receives either the current weather on success or the error on failure.
 */
package jaltetix;

import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

public interface WeatherCallback {
   void onFailure(Throwable error);

   void onSuccess(CurrentWeather weather);
}
