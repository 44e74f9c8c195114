/*
 * Holds one alert as flat fields: identity, timing, severity ratings, text, coordinates, city and
 * timezone.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

/**
 * visited defaults to false, so only callers that pass it explicitly mark an alert as seen.
 */
@Keep
data class GlobalAlert(
    val id: String,
    val date: Long,
    val msgType: String,
    val urgency: String,
    val severity: String,
    val certainty: String,
    val start: Long,
    val end: Long,
    val headline: String,
    val description: String,
    val instruction: String,
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val visited: Boolean = false,
    val severityLevel: Int,
    val timezone: String
)
