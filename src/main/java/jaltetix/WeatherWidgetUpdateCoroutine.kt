/*
 * Runs one weather widget refresh. It builds a latitude/longitude query from the last known
 * location and picks a detailed or basic loader from the widget type in the worker's input data.
 * It also resolves the stored temperature unit. The loader's result is folded through a
 * WeatherWidgetUpdateHandler that gets the loader, the worker, the unit holder and the location,
 * and the folded value becomes the work result.
 */
package jaltetix

import androidx.work.ListenableWorker

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.widget.worker.WeatherWidgetUpdateWorker

/**
 * Body of the weather widget update work:
 *  1. Fetch the last location; if null → failure()
 *  2. Select the weather loader based on the widget type
 *  3. Read the default temperature unit
 *  4. Load the weather and fold the outcome into a [ListenableWorker.Result]
 */
suspend fun weatherWidgetUpdateCoroutine(worker: WeatherWidgetUpdateWorker): ListenableWorker.Result {
    val lastLocation = worker.fetchCurrentLocation()
    if (lastLocation == null) {
        return ListenableWorker.Result.failure()
    }

    lastLocation.toString()
    val params = WeatherQueryParam(
        latitude = lastLocation.latitude,
        longitude = lastLocation.longitude
    )

    // A missing widget_type key falls back to the large widget, which selects the detailed loader.
    val widgetType = worker.getInputData().getInt(
        "widget_type",
        WidgetType.WIDGET_LARGE.type
    )
    // Large, daily, weekly and AQI widgets get the detailed loader, and every other type gets the
    // basic one. Either branch yields null when AppComponents cannot be obtained from the
    // application context.
    val weatherRepo: WidgetWeatherLoader? = if (widgetType == WidgetType.WIDGET_LARGE.type ||
        widgetType == WidgetType.WIDGET_DAILY_WEATHER.type ||
        widgetType == WidgetType.WIDGET_WEEKLY_WEATHER.type ||
        widgetType == WidgetType.WIDGET_AQI.type
    ) {
        val component = AppComponents.from(worker.applicationContext)
        if (component != null) {
            DetailedWidgetWeatherLoader(component.weatherRepositoryProvider.get())
        } else {
            null
        }
    } else {
        val component = AppComponents.from(worker.applicationContext)
        if (component != null) {
            BasicWidgetWeatherLoader(component.weatherRepositoryProvider.get())
        } else {
            null
        }
    }

    val prefStore = PreferenceStore
    val defaultUnitValue = TempUnit.UNIT_IMPERIAL
    val tempUnitStr = prefStore.getString("default_temperature_unit", defaultUnitValue.name)
    // The holder starts as imperial and takes the TempUnit.getValueOf result only when a stored
    // string is returned.
    val tempUnit = BufferHolder().apply {
        value = TempUnit.UNIT_IMPERIAL
        tempUnitStr?.let { value = TempUnit.getValueOf(it) }
    }

    val weatherRepository = weatherRepo
    if (weatherRepository == null) {
        return ListenableWorker.Result.failure()
    }
    val weatherResult = weatherRepository?.execute(params)
    val result = weatherResult?.fold(
        SuspendLambdaFactory(1),
        WeatherWidgetUpdateHandler(weatherRepository, worker, tempUnit, lastLocation)
    )
    return result as ListenableWorker.Result
}
