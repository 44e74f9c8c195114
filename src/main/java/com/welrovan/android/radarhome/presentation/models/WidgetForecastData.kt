/*
 * Holds one snapshot of forecast values for a widget. It carries nullable temperatures, a
 * condition label and icon, hourly items and daily entries.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.Keep
import com.welrovan.android.radarhome.domain.models.DailyInfo

/**
 * The unit defaults to imperial and the daily list to empty when callers omit them.
 */
@Keep
data class WidgetForecastData(
    val locationName: String,
    val temp: Temperature?,
    val minTemp: Temperature?,
    val maxTemp: Temperature?,
    val weatherCondition: String,
    val weatherConditionIcon: Int?,
    val lastUpdateTime: String,
    val hourlyData: List<HourlyForecastWidgetItem>,
    val selectedTempUnit: TempUnit = TempUnit.UNIT_IMPERIAL,
    val aqi: Int,
    val dailyInfoList: List<DailyInfo> = emptyList()
)
