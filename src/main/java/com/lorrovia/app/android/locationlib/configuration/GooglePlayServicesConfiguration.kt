/*
 * Holds the fused-provider settings as Builder collects them; each field is fixed at build(), and
 * any field not set keeps the builder's default.
 */
package com.lorrovia.app.android.locationlib.configuration

import com.google.android.gms.location.LocationRequest

/** Location through Google Play services' fused provider. */
class GooglePlayServicesConfiguration private constructor(
    val locationRequest: LocationRequest?,
    val fallbackToDefault: Boolean,
    val askForGooglePlayServices: Boolean,
    val askForSettingsApi: Boolean,
    val failOnSettingsApiSuspended: Boolean,
    val ignoreLastKnowLocation: Boolean,
    val waitPeriod: Long,
) {
    class Builder {
        /**
         * Stays null unless locationRequest() is called.
         */
        private var locationRequest: LocationRequest? = null
        /**
         * By default it falls back to the platform providers and asks for the settings check. It
         * does not ask for Play services, does not fail on a suspended settings check and does not
         * skip the last-known location.
         */
        private var fallbackToDefault = true
        private var askForGooglePlayServices = false
        private var askForSettingsApi = true
        private var failOnSettingsApiSuspended = false
        private var ignoreLastKnowLocation = false
        /**
         * 20000 ms, twenty seconds.
         */
        private var waitPeriod = 20000L

        fun locationRequest(request: LocationRequest) = apply { locationRequest = request }
        fun fallbackToDefault(value: Boolean) = apply { fallbackToDefault = value }
        fun askForGooglePlayServices(value: Boolean) = apply { askForGooglePlayServices = value }
        fun askForSettingsApi(value: Boolean) = apply { askForSettingsApi = value }
        fun failOnSettingsApiSuspended(value: Boolean) = apply { failOnSettingsApiSuspended = value }
        fun ignoreLastKnowLocation(value: Boolean) = apply { ignoreLastKnowLocation = value }
        fun setWaitPeriod(millis: Long) = apply { waitPeriod = millis }
        fun build() = GooglePlayServicesConfiguration(
            locationRequest, fallbackToDefault, askForGooglePlayServices, askForSettingsApi,
            failOnSettingsApiSuspended, ignoreLastKnowLocation, waitPeriod
        )
    }
}
