/*
 * Holds sunrise and sunset times, raw and as display strings with icons; forecastTime defaults to
 * construction time.
 */
package com.welrovan.android.radarhome.presentation.models

import java.util.Calendar

data class SunMoonData(
    val sunRiseTime:Long,
    val sunSetTime:Long,
    val sunRiseTimeStr: String,
    val sunriseIcon: Int,
    val sunSetTimeStr: String,
    val sunSetIcon: Int = 0,
    val timeZone:String?,
    val forecastTime: Long = Calendar.getInstance().timeInMillis
)
