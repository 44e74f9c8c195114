package jaltetix

import com.lorrovia.app.android.hotwords.data.models.Hotword
import java.util.concurrent.ConcurrentHashMap

/** A cache whose entries expire after the time its subclass gives. */
abstract class BaseAdCache {
    abstract fun getExpiryTimeoutMillis(): Int

    private val values = ConcurrentHashMap<String, Pair<Long, Any>>()

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = System.currentTimeMillis() to value
    }

    /** The value kept under [key], or null; with [expire], null for one older than the expiry time (it stays kept). */
    fun parse(key: String, expire: Boolean): Any? {
        val (time, value) = values[key] ?: return null
        if (expire && System.currentTimeMillis() - time > getExpiryTimeoutMillis()) return null
        return value
    }

    /**
     * The hot words kept under [key] (null when none), whatever their age (the fallback of a failed request,
     * `loadHotwordCache`); with [fromCache] each marked as from the cache ([SearchModeHotwordMapper]).
     */
    fun getCached(key: String, fromCache: Boolean): List<Hotword>? =
        (parse(key, false) as List<*>?)?.map { if (fromCache) SearchModeHotwordMapper.INSTANCE.invoke(it) as Hotword else it as Hotword }
}
