/*
 * Groups one day's hourly forecasts under a day label, or marks an ad row in the same list.
 */
package com.welrovan.android.radarhome.presentation.models

import jaltetix.AdBaseDataModel

data class HourlyForecastForDay(
    val day: String = "", val hourlyData: List<HourlyForecast> = mutableListOf(),
    val type: ItemType = ItemType.DATA,
    val enableAd: Boolean = false,
    val adBaseDataModel: AdBaseDataModel? = null
) {

    companion object {

        /**
         * Leaves day and hourlyData at their defaults, so only type AD, enableAd and the ad model
         * set this row apart.
         */
        fun getHourlyForecastForDayAdItem(adBaseDataModel: AdBaseDataModel?): HourlyForecastForDay {
            return HourlyForecastForDay(
                type = ItemType.AD, enableAd = true, adBaseDataModel = adBaseDataModel
            )
        }
    }

}
