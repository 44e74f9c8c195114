package ch.android.launcher.smartspace

import android.content.Context

// The smartspace data providers that LauncherSmartspaceRegistry.getProviderClassNames lists by
// class name; SmartspaceManager makes one from its name and a context.

/** A source of smartspace cards. */
open class SmartspaceProvider(val context: Context)

/** The date and time. */
class ClockProvider(context: Context) : SmartspaceProvider(context)

/** The at-a-glance widget's own data. */
class SmartspaceDataWidget(context: Context) : SmartspaceProvider(context) {
    companion object {
        /** Hands the widget to [listener] (DeferredAction 15). */
        @JvmStatic
        fun applyListener(listener: jaltetix.ValueMapper, widget: SmartspaceDataWidget): Any? = listener.invoke(widget)
    }
}

/** The feed bridge app's card (listed only when the bridge app is installed and trusted). */
class FlagProvider(context: Context) : SmartspaceProvider(context)

/** Unread notifications. */
class NotificationUnreadProvider(context: Context) : SmartspaceProvider(context)

/** Charging and low battery. */
class BatteryStatusProvider(context: Context) : SmartspaceProvider(context)

/** Greetings by time of day. */
class PersonalityProvider(context: Context) : SmartspaceProvider(context)

/** Sample cards (listed only with debug info on). */
class FakeDataProvider(context: Context) : SmartspaceProvider(context)

/**
 * The weather of a OnePlus device's own weather service. That service is a device app that is not
 * here, so a fetch gives no weather (a device stand-in).
 */
class OnePlusWeatherDataProvider(context: Context) : SmartspaceProvider(context) {
    /** The last weather and forecast the service answered. */
    @JvmField var weather: jaltetix.WeatherData2? = null
    @JvmField var forecast: jaltetix.ForecastData? = null

    companion object {
        /** The service's weather arrived (DeferredAction 13): the provider keeps it. */
        @JvmStatic
        fun applyWeather(provider: OnePlusWeatherDataProvider, weather: jaltetix.WeatherData2): Any {
            provider.weather = weather
            return Unit
        }

        /** The service's forecast arrived (DeferredAction 14): the provider keeps it. */
        @JvmStatic
        fun applyForecast(provider: OnePlusWeatherDataProvider, forecast: jaltetix.ForecastData): Any {
            provider.forecast = forecast
            return Unit
        }

        /** The weather for [request] in Fahrenheit or Celsius (SwitchCallback case 16): none without the service. */
        @JvmStatic
        fun fetchWeather(provider: OnePlusWeatherDataProvider, request: jaltetix.WeatherRequest, toFahrenheit: Boolean): Any? = null
    }
}
