/*
 * Holds an IP address with flags for hosting, anonymity, proxy, VPN, Tor and satellite networks;
 * Moshi generates the adapter and matches the Kotlin property names.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Traits(
    val isHostingProvider: Boolean,
    val isAnonymous: Boolean,
    val isPublicProxy: Boolean,
    val isLegitimateProxy: Boolean,
    val isTorExitNode: Boolean,
    val isAnonymousProxy: Boolean,
    val ipAddress: String,
    val isSatelliteProvider: Boolean,
    val isAnonymousVpn: Boolean
)
