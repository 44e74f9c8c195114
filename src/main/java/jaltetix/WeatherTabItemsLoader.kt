/*
 * Builds the weather tab's list of items in display order: an optional top ad, then the hourly and
 * current cards, the daily card with an optional forecast ad, a section footer, a sun and moon
 * card, an optional ad below it, and air pollution. It posts that list to the view model. It then
 * posts a summary result built from the view model's current summary and its first daily forecast.
 * Each ad's unit id is read from one of two remote config keys, chosen by the preloading flag. The
 * hourly, current and sun and moon cards are built on the IO dispatcher, but every result is added
 * to weatherData back in the calling coroutine.
 */
package jaltetix

import com.android.launcher3.R
import com.google.android.gms.ads.AdSize
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary
import com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Reads its cards from weatherInput and sends results through viewModel's LiveData.
 */
class WeatherTabItemsLoader internal constructor(private val viewModel: RadarWeatherViewModel, private val weatherInput: WeatherInput) {
    /**
     * Holds mixed item types; insertion order is display order. load only appends to it.
     */
    val weatherData = mutableListOf<Any?>()

    suspend fun load() {
        // Read once for every ad's shouldScrollToAd; the ad id expressions read the same flag
        // again each time.
        val isPreloadingEnabled = RemoteConfig.getBoolean("minusone_preloading_ads_enable")
        // TopSpot ad
        val minusoneWeatherTopspotAdId = if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("minusone_weather_topspot_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_topspot_adunit")

        val shouldShowMinusoneTopspotAd = AdManagerHelper.isAdUnitEnabled(
            minusoneWeatherTopspotAdId,
            RemoteConfig.getBoolean("minusone_weather_topspot_ad_enable")
        )
        if (shouldShowMinusoneTopspotAd) weatherData.add(
            AdCardItem(
                adBaseDataModel = AdBaseDataModel(
                    "weather_tab",
                    arrayOf(AdSize.LARGE_BANNER),
                    if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("minusone_weather_topspot_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_topspot_adunit"),
                    "",
                    RemoteConfig.getBoolean("minusone_preloading_ads_enable"),
                    16
                ), shouldScrollToAd = isPreloadingEnabled
            )
        )
        val current = weatherInput.current
        val hourly = weatherInput.hourly
        val daily = weatherInput.daily
        // True only when current is null and the daily, hourly and air pollution lists are all
        // null or empty; then an empty list is posted in place of weatherData, even if ad items
        // were added.
        val two5Hr = current == null && daily?.list.isNullOrEmpty() && hourly?.dataList.isNullOrEmpty() && weatherInput.airPollution?.list.isNullOrEmpty()
        // A null hourly card adds nothing.
        withContext(viewModel.dispatcher.ioDispatcher) {
            hourlyCard(hourly, viewModel)
        }.also { if (it != null) weatherData.add(it) }
        withContext(viewModel.dispatcher.ioDispatcher) {
            currentCard(current, this@WeatherTabItemsLoader.viewModel)
        }.also { if (it != null) weatherData.add(it) }
        // Runs on the caller's dispatcher. The forecast ad follows the daily card only when that
        // card exists and its dailyList is non-empty.
        RadarWeatherViewModel.applyDailyWeather(daily, this@WeatherTabItemsLoader.viewModel).also {
            if (it != null) {
                weatherData.add(it)
                if (it.dailyList.isNotEmpty()) {
                    val forecastAdId = if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("minusone_weather_forecast_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_forecast_adunit")
                    val shouldLoadMinusoneForecastAd = AdManagerHelper.isAdUnitEnabled(
                        forecastAdId,
                        RemoteConfig.getBoolean("minusone_weather_forecast_ad_enable")
                    )
                    if (shouldLoadMinusoneForecastAd) weatherData.add(
                        AdCardItem(
                            adBaseDataModel = AdBaseDataModel(
                                "weather_tab",
                                arrayOf(AdSize.MEDIUM_RECTANGLE),
                                if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("minusone_weather_forecast_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_forecast_adunit"),
                                "",
                                RemoteConfig.getBoolean("minusone_preloading_ads_enable"),
                                16
                            ), shouldScrollToAd = isPreloadingEnabled
                        )
                    )
                }
            }
        }
        // Added every time, whether or not the cards before it were.
        weatherData.add(SectionFooter)
        val sys = current?.sys
        // The sun and moon card needs current.sys; its result is added without a null check.
        if (sys != null) {
            withContext(viewModel.dispatcher.ioDispatcher) {
                sunAndMoonCard(sys, viewModel)
            }.also {
                weatherData.add(it)

            }
        }
        // Uses its own pair of keys for the ad unit id and its own enable flag.
        val shouldLoadBelowSunAndMoonAds = AdManagerHelper.isAdUnitEnabled(
            if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("weather_below_sunandmoon_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_below_sunandmoon_adunit"),
            RemoteConfig.getBoolean("minusone_weather_below_sunandmoon_ad_enable")
        )
        if (shouldLoadBelowSunAndMoonAds) weatherData.add(
            AdCardItem(
                adBaseDataModel = AdBaseDataModel(
                    "weather_tab",
                    arrayOf(AdSize.LARGE_BANNER),
                    if (RemoteConfig.getBoolean("minusone_preloading_ads_enable")) RemoteConfig.getString("weather_below_sunandmoon_preload_ad_unit_id") else RemoteConfig.getString("radarhome_minusone_weather_below_sunandmoon_adunit"),
                    "",
                    RemoteConfig.getBoolean("minusone_preloading_ads_enable"),
                    16
                ), shouldScrollToAd = isPreloadingEnabled
            )
        )
        // Air pollution is always the last item when present.
        RadarWeatherViewModel.applyAirPollution(viewModel, weatherInput.airPollution).also { if (it != null) weatherData.add(it) }
        viewModel.weatherItems.postValue(if (two5Hr) emptyList() else weatherData)
        // Both LiveData posts run after the whole list is built.
        viewModel.summaryLiveData.postValue(
            if (!viewModel.dailyForecasts.isNullOrEmpty()) {
                val current = viewModel.currentSummary
                // Index 0 of dailyForecasts supplies the precipitation chance and the min and max
                // temperatures.
                val dailyWeatherItemData = viewModel.dailyForecasts?.get(0)
                var weatherAttributeList: CurrentWeatherSummary? = null
                if (dailyWeatherItemData != null && current != null) {
                    // apply changes current.weatherAttrs itself before copy is called.
                    weatherAttributeList = current.weatherAttrs.apply {
                        WeatherIconMapper2.bigIcons.also {
                            OtherWeatherAttribute(
                                name = R.string.label_precipitation,
                                icon = R.drawable.ic_precipitation_v2_big,
                                value = "${(dailyWeatherItemData.dailyData.pop * 100).roundToInt()} %",
                                representationColor = R.color.precipitation_color,
                                shouldShow = true
                            ).let { otherWeatherAttribute ->
                                if (this.size == 4) {
                                    this[1] = otherWeatherAttribute
                                } else if (this.size < 2) {
                                    this.add(otherWeatherAttribute)
                                } else {
                                    this.add(1, otherWeatherAttribute)
                                }
                            }
                        }
                    }.let { otherWeatherAttributes ->
                        current.copy(
                            weatherAttrs = otherWeatherAttributes,
                            minTempCelsius = dailyWeatherItemData.lowTempCelsius,
                            minTempFahrenheit = dailyWeatherItemData.lowTempFahrenheit,
                            maxTempCelsius = dailyWeatherItemData.highTempCelsius,
                            maxTempFahrenheit = dailyWeatherItemData.highTempFahrenheit
                        )
                    }
                }
                // An ErrorResult wrapping KotlinReflectionException is posted when the forecasts
                // are empty, or when the current summary or first forecast is null.
                if (weatherAttributeList != null) SuccessResult(weatherAttributeList)
                else ErrorResult(KotlinReflectionException())
            } else ErrorResult(KotlinReflectionException())
        )
    }
}
