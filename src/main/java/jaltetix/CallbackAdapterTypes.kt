package jaltetix

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference

// Types that CallbackAdapter's library branches (sessions, Crashlytics, remote config, instance-id
// registration) name, written from that caller: only the members it calls.

/** Gives the value of a deferred component once it is there. */
fun interface LocalSubscriber {
    fun get(): Any?
}

fun interface ProviderCallback {
    fun handle(subscriber: LocalSubscriber)
}

fun interface CanvasDrawer {
    fun map(value: Any?): Task<*>
}

fun interface StatusListener {
    fun statusChanged(connected: Boolean)
}

/** What CallbackAdapter's map() wraps in a finished task. */
open class Owner

/** The target of the session-event encoding branch. */
class SessionEncoder

enum class SessionEventType { SESSION_START }

/** The event that SessionEventEncoder writes field by field. */
class SessionEvent(@JvmField val eventType: SessionEventType, @JvmField val sessionData: Any?, @JvmField val applicationInfo: Any?)

object CharsetHolder {
    @JvmField val charset: Charset = Charsets.UTF_8
}

open class CrashlyticsState

class CrashlyticsHolder {
    @JvmField val state = AtomicReference<CrashlyticsState?>()
}

/** Told of each successful remote-config fetch of the namespace it subscribed to. */
fun interface Registrar {
    fun onFetched(result: Any?)
}

/** The remote-config fetcher: its fetch metadata and the two fetch calls (CallbackAdapter, DispatchCallback). */
abstract class ConfigFetcher(@JvmField val fetchStore: FetchStore) {
    abstract fun fetch(): Task<*>

    /** A fetch after [task] (the installation token), with the custom [headers]. */
    abstract fun fetch(minimumFetchInterval: Long, task: Task<*>, headers: Map<*, *>): Task<*>

    companion object {
        /** Minutes of backoff after 1, 2, ... failed fetches. */
        @JvmField val BACKOFF_DURATIONS = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)
    }
}

/** One namespace's subscribers, fetcher and executor (CallbackAdapter casts each field). */
class ComponentHolder(@JvmField val subscribers: Any, @JvmField val fetcher: Any, @JvmField val executor: Any) {
    /** The radar settings screen's component, built once (SettingsFragment). */
    companion object {
        var settingsComponent: DaggerSettingsComponent? = null

        fun createAppComponent(context: android.content.Context): RadarAppComponent? = buildAppComponent(context)
    }
}

class NamespaceConfig(@JvmField val componentHolder: ComponentHolder)

fun interface ConfigComponent {
    fun forNamespace(namespace: String): NamespaceConfig
}

/** Success listener of a config fetch: kind 11 hands the result to the registrar. */
class TaskListenerAdapter(
    private val holder: ComponentHolder,
    private val task: Task<*>,
    private val kind: Int,
    private val registrar: Registrar,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        if (kind == 11) registrar.onFetched(result)
    }
}

/** The target of the crash-report cleanup branch (kind 8). */
class ChartViewHolder

/** The target of the instance-id registration branch. */
class RegistrationRpc

interface MeasureSubject

interface MeasureContext
