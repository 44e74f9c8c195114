package jaltetix

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.launcher3.R

import ch.android.launcher.colors.ARGBColorResolver
import ch.android.launcher.colors.PixelAccentResolver
import ch.android.launcher.colors.resolvers.DrawerLabelAutoResolver
import ch.android.launcher.colors.resolvers.DrawerQsbAutoResolver
import ch.android.launcher.colors.resolvers.ShelfBackgroundAutoResolver
import ch.android.launcher.colors.resolvers.SuperGAutoResolver
import ch.android.launcher.colors.resolvers.WorkspaceLabelAutoResolver

import java.lang.reflect.Constructor
import java.util.Collections
import java.util.WeakHashMap

class ColorResolverRegistry(val context: Context) : FeedAware {


    /**
     * Lazy, so the preference instance is first obtained when a listener registers or unregisters
     * a key.
     */
    private val prefs = lazy { PrefsStore2(context) }
    val listenersByKey: MutableMap<String, MutableSet<ColorChangeListener>> =
        LinkedHashMap<String, MutableSet<ColorChangeListener>>()
    private val holdersByKey: MutableMap<String, EnginePreference> =
        LinkedHashMap<String, EnginePreference>()

    /**
     * Only successful lookups are cached, so a class that fails to load is looked up again on
     * every call.
     */
    private val constructorsByName: MutableMap<String, Constructor<*>> = LinkedHashMap<String, Constructor<*>>()


    /**
     * This runs during construction and calls holderFor, so holdersByKey must be declared above
     * it.
     */
    val accentResolverHolder = holderFor("pref_accentColorResolver")


    /**
     * Resolves a ColorResolver instance for the given key using the provided configuration string.
     *
     * @param key A preference key
     * @param string The configuration string in the format "fully.qualified.ClassName|optionalArg1|optionalArg2..."
     * @return a resolver instance, or null if creation fails
     */
    fun createResolver(key: String, string: String): ColorScheme2? {
        // "pkg.Cls|x|y" loads pkg.Cls with arguments ["x", "y"]. Three expected failures return
        // null silently. Other exceptions, such as a missing TypeSpec constructor or a result that
        // is not a ColorScheme2, are logged and then return null. Errors are not caught.
        return try {
            // Split the config string by "|"
            val parts = string.split("|")

            // Extract the class name (first element)
            val className = parts[0]

            // Extract optional arguments (all remaining parts)
            val arguments = if (parts.size > 1) parts.subList(1, parts.size) else emptyList()

            // Try to use cached constructor if available, otherwise get it via reflection
            val constructor = constructorsByName[className] ?: run {
                // Load class by name
                val clazz = Class.forName(className)

                // Get constructor that takes a single TypeSpec argument
                val ctor = clazz.getConstructor(TypeSpec::class.java)

                // Cache the constructor for future use
                constructorsByName[className] = ctor

                ctor
            }

            // Create the resolver instance
            constructor.newInstance(
                TypeSpec(key, this, Args(this), arguments)
            ) as ColorScheme2

        } catch (e: IllegalStateException) {
            null
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: InstantiationException) {
            null
        } catch (e: Exception) {
            ErrorLogger.logError(
                "ColorEngine", "createColorResolverNullable",
                e.message ?: "Exception in  createColorResolverNullable of ColorEngine class"
            )
            null
        }
    }


    /**
     * Never returns null. It falls back to a key-specific default and, for unknown keys, to the
     * configured default and then PixelAccentResolver.
     */
    fun resolverFor(key: String, string: String): ColorScheme2 {
        // Attempt to create the color resolver using the given configuration string.
        // If creation succeeds, return the resolver immediately.
        var colorResolver = createResolver(
            key,
            string
        )
        if (colorResolver != null) return colorResolver

        // If the primary creation failed, fall back to key-specific default resolvers.
        // This ensures each UI element gets an appropriate default color logic.
        when (key) {
            "pref_allappsQsbColorResolver" -> {
                // Default resolver for drawer QSB (quick search bar) color
                colorResolver = DrawerQsbAutoResolver(createSpec(key = key))
            }

            "pref_workspaceLabelColorResolver" -> {
                // Default resolver for workspace label color
                colorResolver = WorkspaceLabelAutoResolver(createSpec(key = key))
            }

            "pref_superGBackgroundColorResolver" -> {
                // Default resolver for minus-one background color
                colorResolver = SuperGAutoResolver(createSpec(key = key))
            }

            "pref_hotseatLabelColorResolver" -> {
                // Default resolver for dock label color
                colorResolver = WorkspaceLabelAutoResolver(createSpec(key = key))
            }

            "pref_allAppsLabelColorResolver" -> {
                // Default resolver for drawer label color
                colorResolver = DrawerLabelAutoResolver(createSpec(key = key))
            }

            "pref_hotseatQsbColorResolver" -> {
                // Default resolver for hotseat QSB color
                colorResolver = ARGBColorResolver(createSpec(key = key))
            }

            "pref_allAppsBackgroundColorResolver", "pref_dockBackgroundColorResolver" -> {
                // Default resolver for drawer and dock background color
                colorResolver = ShelfBackgroundAutoResolver(createSpec(key = key))
            }


            else -> {
                // Final fallback: try to create resolver using global default resolver key
                // followed by the pixel-based accent color logic as a last resort.
                return createResolver(
                    key, context.getString(R.string.config_default_color_resolver)
                ) ?: PixelAccentResolver(createSpec(key = key))
            }
        }

        return colorResolver
    }




    fun addListener(listener: ColorChangeListener, vararg keys: String) {
        // An empty key list is rejected instead of registering nothing.
        if (keys.size == 0) throw RuntimeException("At least one key is required")

        // Listener sets are weak, so a listener with no other strong reference can disappear
        // without removeListener being called.
        for (key in keys) {
            // Check if this key has no listeners yet
            if (listenersByKey.get(key) == null) {
                // Create a new set for listeners for this key and store it in the map
                val set = Collections.newSetFromMap(WeakHashMap<ColorChangeListener, Boolean>())
                // The preference listener is registered once per key, when the first listener
                // arrives.
                listenersByKey.put(key, set)
                // Register this color engine with the preferences for the key to listen for changes
                prefs.value.register(this, key)
            }

            // Each new listener is told the current resolver right away, once per key. This throws
            // if the key's holder has no event yet.
            listenersByKey.get(key)?.add(listener)

            // Immediately notify the new listener of the current color resolver for the key
            listener.onColorChange(ColorChangeEvent(key, currentResolver(key)))
        }
    }

    fun removeListener(listener: ColorChangeListener, vararg keys: String) {
        // With no keys the listener is removed from every key. The keys are copied first because
        // the loop removes map entries.
        val ids = if (keys.size == 0) listenersByKey.keys.toTypedArray() else keys

        for (key in ids) {
            listenersByKey.get(key)?.remove(listener)

            val l = listenersByKey.get(key)
            // Once a key has no listeners, its entry and preference registration are dropped, and
            // the next addListener registers it again.
            if (l != null && l.isEmpty()) {
                listenersByKey.remove(key)
                prefs.value.unregister(key, this)
            }
        }
    }

    override fun onValueChanged(key: String, prefs: PrefsStore2, force: Boolean) {
        // Forced changes are not dispatched to listeners.
        if (!force) dispatchColorChange(key, currentResolver(key))
    }

    fun resolveAccentColor(): Int {
        // Throws if the accent holder has no event yet.
        return accentResolverHolder.event!!.resolveColor()
    }

    fun currentResolver(key: String): ColorScheme2 {
        return holderFor(key).event!!
    }

    fun holderFor(key: String): EnginePreference {
        // There is one holder per key, created on first request and kept for the registry's
        // lifetime.
        return holdersByKey.getOrPut(key) {
            EnginePreference(this, key)
        }
    }


    fun dispatchColorChange(key: String, resolver: ColorScheme2?) {
        synchronized(listenersByKey) {
            // on the main thread, each listener of the key is told the new resolver
            Handler(Looper.getMainLooper()).post {
                listenersByKey[key]?.toList()?.forEach { it.onColorChange(ColorChangeEvent(key, resolver ?: currentResolver(key))) }
            }
        }
    }

    companion object {
        private var instance: ColorResolverRegistry? = null

        /** The app's registry (made anew when the application context changes). */
        @JvmStatic
        fun getInstance(context: Context): ColorResolverRegistry = instance?.takeIf { it.context === context.applicationContext }
            ?: ColorResolverRegistry(context.applicationContext).also { instance = it }

        @JvmStatic
        fun from(context: Context) = getInstance(context)

        @JvmStatic
        val INSTANCE get() = this

        fun get(context: Context) = getInstance(context)
    }

    fun getAccentColor() = resolveAccentColor()
}
