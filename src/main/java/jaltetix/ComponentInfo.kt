package jaltetix

/** An analytics event as the app's trackers ([CacheBackend.fetch]) take it: a name and its properties. */
class ComponentInfo(@JvmField val name: String?) {
    val properties = HashMap<String, Any?>()

    /** An event with its first properties (none where [params] is null): ScheduledTask2's device event. */
    constructor(name: String?, params: Map<String, Any?>?) : this(name) {
        params?.let(properties::putAll)
    }

    fun putProperty(value: Any?, key: String) = apply { properties[key] = value }

    fun addParam(value: Any?, key: String) = putProperty(value, key)

    fun add(value: Any?, key: String) = putProperty(value, key)

    fun put(value: Any?, key: String) = putProperty(value, key)

    fun params(): Map<String, Any?> = properties
}

/** The name [com.welrovan.android.model.CustomAnalyticsEventMapper] gives the trackers' event. */
typealias AnalyticsEvent = ComponentInfo

/** The name ScheduledTask2's case 13 gives the device-info event. */
typealias TrackedEvent = ComponentInfo
