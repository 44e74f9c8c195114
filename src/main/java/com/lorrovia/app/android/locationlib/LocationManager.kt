/*
 * Answers get() with one location for the listener. It first checks permissions, then takes the
 * enabled GPS and network providers and picks the newest last-known fix that the default-provider
 * configuration still accepts. Failing that, it asks the first enabled provider for one fresh fix
 * on the main looper. Builder gathers the context, configuration and listener; an unset
 * configuration becomes an empty one.
 */
package com.lorrovia.app.android.locationlib

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.lorrovia.app.android.locationlib.configuration.LocationConfiguration
import com.lorrovia.app.android.locationlib.listener.LocationListener

/**
 * Gets the device location with the platform providers: a recent enough last-known fix, otherwise
 * one fresh fix; the result goes to the listener.
 */
class LocationManager private constructor(
    private val context: Context,
    private val activity: Activity?,
    private val configuration: LocationConfiguration,
    private val listener: LocationListener?,
) {
    /**
     * Lint's permission warning is silenced because the check below runs before any provider call.
     */
    @SuppressLint("MissingPermission")
    fun get() {
        // With neither fine nor coarse permission granted, get() returns without ever calling the
        // listener.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        val platform = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val providers = listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)
            .filter { platform.isProviderEnabled(it) }
        // No defaultProviders means no age limit; with 300000 ms, a fix taken 4 minutes ago passes
        // and one taken 6 minutes ago does not.
        val maxAge = configuration.defaultProviders?.acceptableTimePeriod ?: Long.MAX_VALUE
        val recent = providers.mapNotNull { platform.getLastKnownLocation(it) }
            .filter { System.currentTimeMillis() - it.time <= maxAge }
            .maxByOrNull { it.time }
        if (recent != null) return deliver(recent)
        // GPS is listed first, so it is asked whenever it is enabled; with no enabled provider
        // nothing is requested and the listener never hears back.
        providers.firstOrNull()?.let { provider ->
            @Suppress("DEPRECATION")
            platform.requestSingleUpdate(provider, { deliver(it) }, Looper.getMainLooper())
        }
    }

    private fun deliver(location: Location) {
        // A null listener drops the location.
        listener?.onLocationChanged(location)
    }

    class Builder(private val context: Context) {
        private var activity: Activity? = null
        private var configuration: LocationConfiguration? = null
        private var listener: LocationListener? = null

        fun activity(activity: Activity) = apply { this.activity = activity }
        fun configuration(configuration: LocationConfiguration) = apply { this.configuration = configuration }
        fun notify(listener: LocationListener) = apply { this.listener = listener }
        fun build() = LocationManager(context, activity, configuration ?: LocationConfiguration.Builder().build(), listener)
    }
}
