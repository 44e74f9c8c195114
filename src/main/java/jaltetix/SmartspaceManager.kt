package jaltetix

import android.content.Context
import ch.android.launcher.smartspace.SmartspaceProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * The smartspace's data providers: each is made once per process from its class name
 * (LauncherSmartspaceRegistry.getProviderClassNames) and kept in [REGISTRY] (SwitchCallback case
 * 14); [providerRecords] holds what each provider last gave (DispatchFunction2 case 11).
 */
class SmartspaceManager(val context: Context) {
    @JvmField val providerRecords = LinkedHashMap<Any, Any?>()

    /** Makes the provider of class [name] for this manager's context. */
    fun createProvider(name: String): SmartspaceProvider =
        Class.forName(name).getConstructor(Context::class.java).newInstance(context) as SmartspaceProvider

    companion object {
        /** The providers made so far, by class name. */
        @JvmField val REGISTRY: MutableMap<String, SmartspaceProvider> = ConcurrentHashMap()
    }
}

/** A smartspace weather request (SwitchCallback case 16 passes it on; nothing reads it). */
class WeatherRequest
