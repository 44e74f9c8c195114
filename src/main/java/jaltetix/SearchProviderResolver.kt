/*
 * Holds the search provider named in the launcher preferences, creating it on demand. It rebuilds
 * the provider when the saved class name differs from the cached one, or when the accent color
 * resolver changes. provider() builds the new instance by reflection through createProvider, falls
 * back to a default factory when that fails, writes the class actually used back to the preference
 * and notifies listeners. At construction the instance registers itself with a connection listener
 * and with the color resolver registry; instances come from getInstance.
 */
package jaltetix

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.android.launcher3.Utilities
import java.util.HashSet

/**
 * Resolves and caches the configured search provider and notifies listeners when it changes.
 */
class SearchProviderResolver(@JvmField val context: Context) : ColorChangeListener {
    /**
     * onColorChange clears this, so the next provider() call rebuilds it.
     */
    @JvmField var provider: SearchProvider2? = null
    var providerClassName: String = ""

    var themeResId: Int = 0

    val changeListeners = ChangeNotifier(ConnectionListener2(), ResolverChangeHandler(this))

    val listeners = HashSet<SearchProviderListener>()

    init {
        ConnectionListener3.INSTANCE.getInstance(context).addListener(changeListeners)
        ColorResolverRegistry.getInstance(context).addListener(this, "pref_accentColorResolver")
    }

    @JvmName("getProvider")
    fun provider(): SearchProvider2 {
        val className = Utilities.getLawnchairPrefs(context).searchProvider
        // Example: the preference names A and the cached name is B, so a rebuild happens. If the
        // rebuild falls back to default D, the preference is rewritten to D, so the next call
        // matches and reuses the instance.
        if (provider == null || providerClassName != className) {

            val className2 = Utilities.getLawnchairPrefs(context).searchProvider

            val provider = createProvider(className2, ProviderFactory6(this, 0))

            this.provider = provider

            val providerClassName = provider.javaClass.name.also {
                this.providerClassName = it
            }

            if (Utilities.getLawnchairPrefs(context).searchProvider !=
                    providerClassName) {
                Utilities.getLawnchairPrefs(context).searchProvider =
                        providerClassName
            }

            notifyListeners()
        }
        return provider!!
    }

    fun notifyListeners() {
        // The loop runs over a copy, so a listener that adds or removes listeners inside
        // updateFrom doesn't disturb it.
        for (listener in HashSet(listeners)) {
            listener.updateFrom(Utilities.getLawnchairPrefs(listener.getContext()).sharedPrefs)
        }
    }

    override fun onColorChange(event: ColorChangeEvent) {
        if (event.key == "pref_accentColorResolver") {

            provider = null
            notifyListeners()
        }
    }

    fun createProvider(
            className: String,
            defaultProvider: ProviderFactory6
    ): SearchProvider2 {
        try {
            val clazz = Class.forName(className)
            val constructor = clazz.getConstructor(Context::class.java)
            // The provider is built on a context themed with themeResId. A provider that reports
            // itself unavailable, or any exception from the lookup or construction, leads to the
            // default factory.
            val themeWrapper = ContextThemeWrapper(context, themeResId)

            val provider = constructor.newInstance(themeWrapper) as SearchProvider2
            if (provider.isAvailable) return provider
        } catch (e: Exception) {
            // Falls back to the default provider below
        }
        return defaultProvider.invoke() as SearchProvider2
    }

    /** The provider searches go to now (the older search screen's name for [provider]). */
    fun getCurrentProvider() = provider()

    companion object HN_COMPANION {
        @JvmField
        val INSTANCE = SunWindowHelper(8, 0)

        @JvmStatic
        fun getInstance(context: Context) = INSTANCE.getInstance(context) as SearchProviderResolver

        val TAG: String = SearchProviderResolver::class.java.simpleName
    }
}
