package jaltetix

import android.content.Context

/** Gives the network request headers the state of the device's network. */
interface NetworkStatusProvider

/** The network status read through the app's [context] (its ConnectivityManager). */
class ContextNetworkStatusProvider(val context: Context) : NetworkStatusProvider
