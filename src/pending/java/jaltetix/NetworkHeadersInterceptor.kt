package jaltetix

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import java.util.Objects

// Adds app, device, network and auth headers to every outgoing request.
class NetworkHeadersInterceptor(
    @JvmField val appVersion: String,
    @JvmField val appNameSource: HomeTool?,
    @JvmField val contextProvider: NetworkStatusProvider?,
    @JvmField val authToken: String
) : ec0 {
    override fun a(chain: ZU0): CZ0 {
        // TextUtils.isEmpty treats null and "" alike, so the manufacturer is sent whenever BRAND
        // is missing or blank.
        val brand = if (TextUtils.isEmpty(Build.BRAND)) Build.MANUFACTURER else Build.BRAND
        val networkType: String
        if (contextProvider != null) {
            // The provider must be a ContextNetworkStatusProvider; any other implementation fails
            // this cast with ClassCastException.
            val manager = (contextProvider as ContextNetworkStatusProvider).context
                .getSystemService("connectivity") as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            // Transports are tested in a fixed order, so a network with both Wi-Fi and cellular
            // reports "wifi". No active network, no capabilities or any other transport leaves
            // "unknown".
            var type = "unknown"
            if (activeNetwork != null) {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        type = "wifi"
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        type = "cellular"
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        type = "ethernet"
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        type = "bluetooth"
                    }
                }
            }
            networkType = type
        } else {
            // Without a provider the value is "", which is distinct from "unknown" (checked,
            // nothing matched).
            networkType = ""
        }
        val request = chain.e
        val requestBuilder = request.b()
        // A missing source or a null value still sends app_name, as "".
        requestBuilder.d("app_name", appNameSource?.getValue() ?: "")
        requestBuilder.d("version", appVersion)
        requestBuilder.d("os_ver", Build.VERSION.RELEASE)
        requestBuilder.d("brand", brand)
        requestBuilder.d("network", networkType)
        requestBuilder.d("user_agent", sUserAgent)
        requestBuilder.d("Authorization", "Bearer $authToken")
        requestBuilder.e(request.b, request.d)
        val newRequest = requestBuilder.b()
        newRequest.toString()
        Objects.toString(newRequest.c)
        return chain.b(newRequest)
    }

    companion object {
        @JvmField
        val sUserAgent: String = System.getProperty("http.agent") ?: ""
    }
}
