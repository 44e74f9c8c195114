/*
 * Groups a Components object, a Main object and a Long dt into one air-quality entry.
 */
package com.welrovan.android.model

data class AirQualityInfo(
    val components: Components,
    val dt: Long,
    val main: Main
)
