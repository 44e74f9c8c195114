package jaltetix

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.compat.UserManagerCompat
import com.android.launcher3.util.ComponentKey

// The icon editor's pieces, declared nowhere: written from their one caller (ActionClickListener kind 25,
// the app sheet's icon edit), with only what it uses.

/**
 * Where an app's icon entry is looked up: the active sources in order, then the fallback of every launcher
 * app's own icon. The icon packs' own sources stay pending (README), so the apps' own icons are the one
 * active source.
 */
class IconSourceRegistry private constructor(context: Context) {
    val sources = IconSources(context)
    val fallback = FallbackIcons(context)

    companion object {
        private var instance: IconSourceRegistry? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) =
            instance ?: IconSourceRegistry(context.applicationContext).also { instance = it }
    }
}

/** A source of icon entries by app; [settings] names what it reads (an icon pack's package), [load] reads it. */
abstract class IconSource(@JvmField val settings: String?) {
    abstract fun findEntry(key: ComponentKey): IconEntry?

    open fun load() {}
}

/** The app's own entry (its launcher activity) for [key], or null when it has none. */
fun appIconEntry(context: Context, key: ComponentKey): IconEntry? =
    LauncherAppsCompat.getInstance(context).getActivityList(key.componentName.packageName, key.user)
        .firstOrNull { it.componentName == key.componentName }?.let { IconEntry(it) }

/** The active icon sources, in the order they are asked. */
class IconSources(private val context: Context) {
    fun activeSources(): Iterator<IconSource> = listOf(object : IconSource(null) {
        override fun findEntry(key: ComponentKey) = appIconEntry(context, key)
    }).iterator()
}

/** Every launcher app's own icon entry, by app (read when first asked). */
class FallbackIcons(private val context: Context) {
    val entries: Map<ComponentKey, IconEntry> by lazy {
        UserManagerCompat.getInstance(context).userProfiles.flatMap { user ->
            LauncherAppsCompat.getInstance(context).getActivityList(null, user)
        }.associate { ComponentKey(it.componentName, it.user) to IconEntry(it) }
    }
}

/** Hands a result (code, the "data" it carries) to [callback] on [handler]'s thread: BlankActivity's answer. */
class CallbackHandler(private val callback: Function2<Any?, Any?, Unit>, handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        @Suppress("DEPRECATION")
        callback.invoke(resultCode, resultData?.getParcelable<android.content.Intent>("data"))
    }
}
