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

    /** The value kept under [key], or null; with [expire], one older than the expiry time is dropped. */
    fun parse(key: String, expire: Boolean): Any? {
        val (time, value) = values[key] ?: return null
        if (expire && System.currentTimeMillis() - time > getExpiryTimeoutMillis()) return null.also { values.remove(key) }
        return value
    }

    /** The hot words kept under [key] (null when none), each marked as from the cache. */
    fun getCached(key: String, expire: Boolean): List<Hotword>? =
        (parse(key, expire) as List<*>?)?.map { (it as Hotword).copy(fromCache = true) }
}
