package jaltetix

/** An analytics event as the app's trackers ([CacheBackend.fetch]) take it: a name and its properties. */
class ComponentInfo(@JvmField val name: String?) {
    val properties = HashMap<String, Any?>()

    fun putProperty(value: Any?, key: String) = apply { properties[key] = value }

    fun addParam(value: Any?, key: String) = putProperty(value, key)

    fun params(): Map<String, Any?> = properties
}

/** The name [com.welrovan.android.model.CustomAnalyticsEventMapper] gives the trackers' event. */
typealias AnalyticsEvent = ComponentInfo
