package jaltetix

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
}
