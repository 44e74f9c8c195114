/*
 * Radar frame request: pastHours, futureHours, stepMinutes and an optional time zone.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
data class RadarFrameRequest(val pastHours: Int, val futureHours : Int, val stepMinutes : Int, val timeZone: String?)
