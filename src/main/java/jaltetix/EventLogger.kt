package jaltetix

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's event bus: an event logged here reaches the collectors of [events]. */
class EventLogger private constructor() {
    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> get() = bus

    fun log(event: Any) = bus.tryEmit(event)

    companion object {
        private val instance = EventLogger()

        @JvmStatic
        fun getInstance(): EventLogger = instance

        /** Logs the analytics event [name]. */
        @JvmStatic
        fun logEvent(name: String) = AnalyticsLogger.logEvent(com.welrovan.android.model.CustomAnalyticsEvent.Event.newEvent(name))
    }
}
