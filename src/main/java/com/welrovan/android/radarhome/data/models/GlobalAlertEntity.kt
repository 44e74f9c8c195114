/*
 * Room row for the global_alert table, keyed by a string id. It holds the alert text and codes,
 * Long times, a point with its city and time zone, and a visited flag that starts false.
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "global_alert")
@Keep
data class GlobalAlertEntity(
    @PrimaryKey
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
    val timeZone: String
)
