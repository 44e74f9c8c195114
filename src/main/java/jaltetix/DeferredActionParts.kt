package jaltetix

import android.app.WallpaperManager
import android.content.Context

// The classes DeferredAction's cases cast to that exist nowhere else, written from those cases
// (and, for WallpaperState, the pending WallpaperSaturationTask): only the members they use.

/** Drops the icons loaded from the icon packs (DeferredAction 0, kind 0), so they load again. */
class ClearCacheTask(private val holder: CacheHolder, private val kind: Int) : Runnable {
    override fun run() {
        holder.cache.clear()
    }
}

/** The launcher's wallpaper state (DeferredAction 1 tells a failed load and resets it). */
class WallpaperState(@JvmField val context: Context) {
    /** Forgets the wallpaper read so far, so the next read loads it again. */
    fun reset() {
        WallpaperManager.getInstance(context).forgetLoadedWallpaper()
    }
}

/** The font entries of the font preferences, by preference key (DeferredAction 5). */
class ProviderCache(context: Context) {
    @JvmField
    val cache = HashMap<String, CacheEntry>()

    companion object {
        @JvmField
        val sharedInstance = IconPackManagerFactory { ProviderCache(it as Context) }
    }
}

/** Finds a drawable's id by its name (an icon pack; DeferredAction 7). */
interface ResolverHelper {
    fun resolveResId(name: String): Int
}

/** A forecast handed to the smartspace weather provider (DeferredAction 14). */
class ForecastData

/** The news feed's source of pages (DeferredAction 19 makes a NewsPagingSource from its API). */
class NewsRepository(@JvmField val api: NewsApi)

/** A temperature scale: where water freezes on it, the span to boiling, and its suffix (WeatherData2, WeatherCallback2). */
enum class TemperatureUnit(private val freezingPoint: Int, private val range: Int, private val suffix: String) {
    Celsius(0, 100, "°C"),
    Fahrenheit(32, 180, "°F");

    fun getFreezingPoint(): Int = freezingPoint
    fun getRange(): Int = range
    fun getSuffix(): String = suffix
}

/** UnitHolder's companion (UnitHolder.DEFAULT). */
class UnitFactory
