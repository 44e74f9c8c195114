/*
 * Pairs the two optional provider configurations; Builder sets each with its use... call, and one
 * never set stays null.
 */
package com.lorrovia.app.android.locationlib.configuration

/** How locations are obtained: through Google Play services, with the platform providers as fallback. */
class LocationConfiguration private constructor(
    val googlePlayServices: GooglePlayServicesConfiguration?,
    val defaultProviders: DefaultProviderConfiguration?,
) {
    class Builder {
        private var googlePlayServices: GooglePlayServicesConfiguration? = null
        private var defaultProviders: DefaultProviderConfiguration? = null

        fun useGooglePlayServices(configuration: GooglePlayServicesConfiguration) = apply { googlePlayServices = configuration }
        fun useDefaultProviders(configuration: DefaultProviderConfiguration) = apply { defaultProviders = configuration }
        /**
         * LocationManager.get reads only defaultProviders, and a null one lifts the age limit on
         * last-known fixes.
         */
        fun build() = LocationConfiguration(googlePlayServices, defaultProviders)
    }
}
