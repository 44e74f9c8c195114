/*
 * Gathers device context for background work: the default time zone's short name, an advertising
 * identifier that falls back to a stored user id, and the last saved location parsed from a JSON
 * string. The three functions share no state and can be called in any order. Only the location
 * lookup is a suspend function.
 */
package com.welrovan.android.radarhome.presentation.workers

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.android.radarhome.domain.models.LastLocation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import jaltetix.AppPreferences
import jaltetix.DataStoreManager
import jaltetix.LocalRepository

object LocationHelper {

    @JvmStatic
    fun getTimeZoneAbbreviation(): String {
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        // The "zzz" pattern gives the abbreviated zone name at the current instant, so it reflects
        // whichever daylight-saving offset is in effect now.
        val dateFormat = SimpleDateFormat("zzz", Locale.getDefault())
        dateFormat.timeZone = timeZone
        return dateFormat.format(calendar.time)
    }

    @JvmStatic
    fun getAdvertisingId(context: Context): String {
        var advertisingId: String? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id
        } catch (ex: Throwable) {
            null
        }
        // Null, empty and all-zero ids all become empty, so the single fallback check below covers
        // each case.
        if (advertisingId.isNullOrEmpty() || advertisingId == "00000000-0000-0000-0000-000000000000") {
            advertisingId = ""
        }
        return if (advertisingId.isEmpty()) {
            // Fall back to the stored unique user id
            val androidId = (LocalRepository.getInstance(context).preferences as AppPreferences)
                .getString("unique_user_id", null) ?: ""
            // Empty when no unique_user_id has been stored, so callers may receive an empty
            // string.
            androidId
        } else {
            advertisingId
        }
    }

    suspend fun fetchCurrentLocation(): LastLocation? {
        var lastLocation: LastLocation? = null
        // The stored value is a JSON map with latitude, longitude and geo
        DataStoreManager.getString("current_location", " ")?.let { locationStr ->
            if (!(locationStr.isEmpty() or locationStr.isBlank())) {
                val gson = Gson()
                // The anonymous subclass keeps the Map<String, String> type arguments for Gson at
                // runtime.
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                val locationMap: Map<String, String> = gson.fromJson(locationStr, mapType)
                val lat = locationMap["latitude"]?.toDouble()
                val lon = locationMap["longitude"]?.toDouble()
                val geo = locationMap["geo"]
                // A location is built only when both coordinates are present, and geo may stay
                // null.
                if (lat != null && lon != null) {
                    lastLocation = LastLocation(
                        true,
                        lat,
                        lon,
                        geo
                    )
                }
            }
        }
        // Null when nothing is stored, the value is blank (including the " " default), or either
        // coordinate is missing.
        return lastLocation
    }


}
