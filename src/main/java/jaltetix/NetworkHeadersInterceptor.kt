/*
 * OkHttp interceptor that rebuilds each request with its original method and body plus headers for
 * app name, version, OS release, device brand, network transport, user agent and a bearer token.
 * The transport is looked up on every call through the ConnectivityManager of the provider's
 * context, so it reflects the active network when the request is sent. The user agent is read
 * once, from the http.agent system property, when the companion object is initialised.
 */
package jaltetix

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Response

// Adds app, device, network and auth headers to every outgoing request.
class NetworkHeadersInterceptor(
    @JvmField val appVersion: String,
    @JvmField val appNameSource: HomeTool?,
    @JvmField val contextProvider: NetworkStatusProvider?,
    @JvmField val authToken: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // When BRAND is null or empty the brand header takes Build.MANUFACTURER instead.
        val brand = if (TextUtils.isEmpty(Build.BRAND)) Build.MANUFACTURER else Build.BRAND
        val networkType: String
        if (contextProvider != null) {
            // The provider is cast to ContextNetworkStatusProvider, so any other
            // NetworkStatusProvider implementation fails here with a ClassCastException.
            val manager = (contextProvider as ContextNetworkStatusProvider).context
                .getSystemService("connectivity") as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            var type = "unknown"
            if (activeNetwork != null) {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    // Transports are tested in the order wifi, cellular, ethernet, bluetooth and
                    // the first match wins; no active network, null capabilities or any other
                    // transport leave "unknown", while a null provider sends an empty network
                    // header.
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
            networkType = ""
        }
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // header() replaces any existing value with the same name instead of adding a second one,
        // so headers already on the request are overwritten.
        requestBuilder.header("app_name", appNameSource?.getValue() ?: "")
        requestBuilder.header("version", appVersion)
        requestBuilder.header("os_ver", Build.VERSION.RELEASE)
        requestBuilder.header("brand", brand)
        requestBuilder.header("network", networkType)
        requestBuilder.header("user_agent", sUserAgent)
        requestBuilder.header("Authorization", "Bearer $authToken")
        requestBuilder.method(request.method, request.body)
        val newRequest = requestBuilder.build()
        newRequest.toString()
        Objects.toString(newRequest.headers)
        return chain.proceed(newRequest)
    }

    companion object {
        @JvmField
        val sUserAgent: String = System.getProperty("http.agent") ?: ""
    }
}
