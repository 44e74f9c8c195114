package jaltetix

/** What a colour resolver is made from: its preference key, the registry, its listener and its arguments. */
class TypeSpec(val key: String, val engine: ColorResolverRegistry, val listener: Args, val args: List<String>)

/** The listener a resolver tells its registry through. */
class Args(val engine: ColorResolverRegistry)

/** A resolver config for [key] with no arguments. */
fun ColorResolverRegistry.createSpec(key: String, args: List<String> = emptyList()) = TypeSpec(key, this, Args(this), args)

/** The colour engine's listener: told the resolver of a key when it is registered and when it changes. */
interface ColorChangeListener {
    fun onColorChange(event: ColorChangeEvent)
}

class ColorChangeEvent(val key: String, val resolver: ColorScheme2) {
    val color: Int get() = resolver.resolveColor()
}

/** Told when a launcher setting of a key it registered for changes. */
interface FeedAware {
    fun onValueChanged(key: String, prefs: PrefsStore2, force: Boolean)
}

typealias PrefsStore2 = LawnchairPrefs

/** The resolver a key has now: the one its stored text names, or the key's default. */
class EnginePreference(private val engine: ColorResolverRegistry, private val key: String) {
    val event: ColorScheme2?
        get() = engine.resolverFor(key, com.android.launcher3.Utilities.getPrefs(engine.context).getString(key, null) ?: "")
    val resolver: ColorScheme2? get() = event

    /** The key's stored text (DispatchFunction2 case 1 writes a chosen scheme through it). */
    @JvmField
    val prefDelegate = PrefDelegate(com.android.launcher3.Utilities.getPrefs(engine.context), key)

    companion object {
        /** The delegated property's handle the decompiled write passes (unused by PrefDelegate). */
        @JvmField
        val PROPERTIES = arrayOfNulls<kotlin.reflect.KProperty<*>>(1)
    }
}

object ErrorLogger {
    @JvmStatic
    fun logError(tag: String, method: String, message: String) {
        android.util.Log.e(tag, "$method: $message")
    }
}
