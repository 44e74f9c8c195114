package jaltetix

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import org.json.JSONObject
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

// The types DispatchCallback's library cases name, declared nowhere: written from DispatchCallback,
// with only the members it reads and calls (event transport, remote-config fetch and realtime
// connection, the paid-ad revenue settings, string helpers).

/** Hears events; DispatchCallback forwards each to two sinks. */
interface EventSink {
    fun onEvent(event: SinkEvent)
}

/** One event handed to an [EventSink]. */
open class SinkEvent

/** A section run under the event store's lock. */
interface GuardedSection {
    fun execute(): Any?
}

/** Uploads stored transport events: its event store and its client-health store. */
class UploadCoordinator(@JvmField val eventStore: Any?, @JvmField val clientHealthStore: Any?)

/** The stored transport events. */
interface EventStore {
    fun getDatabase(): SQLiteDatabase
    fun recordDroppedEvent(event: DroppedEvent)

    companion object {
        /** The ids as an SQL list, e.g. "(1, 2, 3)". */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")")
    }
}

/** Events of one log source dropped for a reason. */
class DroppedEvent(@JvmField val count: Int, @JvmField val logSource: String?, @JvmField val reason: LogEventDropped.Reason)

/** Outlined string building. */
object StringConcat {
    @JvmStatic
    fun ofLong(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun concat(prefix: String, text: String, suffix: Char): String = prefix + text + suffix

    @JvmStatic
    fun withLong(text: String, value: Long): String = text + value

    @JvmStatic
    fun withInt(text: String, value: Int): String = text + value
}

object StringFormat {
    @JvmStatic
    fun withInt(text: String, value: Int): String = text + value
}

/** A repository of typed results (kind 13 maps its fetched result with [options]). */
class TypedRepository(@JvmField val options: Any?)

/** The type a [ResultMapper] maps to. */
interface ResultType

interface ResultMapper {
    fun transform(type: ResultType?, options: Any?): Any?
}

/** The keys whose work is pending (kind 14 clears one). */
class PendingRegistry {
    @JvmField val pending = HashMap<String, Any?>()
}

/** The fetch metadata in shared preferences, written under [lock]. */
class FetchStore(@JvmField val prefs: SharedPreferences) {
    @JvmField val lock = Any()

    /** Stores the realtime backoff: failed attempts and the time it ends. */
    fun setRealtimeBackoff(numFailedStreams: Int, backoffEndTime: Date) {
        synchronized(lock) {
            prefs.edit()
                .putInt("num_failed_realtime_streams", numFailedStreams)
                .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.time)
                .apply()
        }
    }

    companion object {
        @JvmField val NO_BACKOFF_TIME = Date(-1L)
    }
}

/** A fetch refused because the app was throttled. */
class ThrottledFetchException(message: String?) : Exception(message)

enum class FailureReason { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_UNAVAILABLE }

/** A failed realtime connection: HTTP status, message, reason code. */
class FetchFailure(@JvmField val httpStatus: Int, @JvmField val message: String?, @JvmField val code: Int)

/** The open realtime stream; listen() reads it until it ends. */
interface ConfigUpdateStream {
    fun listen()
}

/** The realtime config connection and its retry state. */
abstract class ConnectionHandler(@JvmField val metadata: FetchStore) {
    @JvmField var isInFlight = false
    @JvmField var retriesRemaining = 8

    abstract fun openStream(connection: HttpURLConnection): ConfigUpdateStream
    abstract fun recordFailedConnectionTime(time: Date)
    abstract fun propagateErrors()
    abstract fun retryWhenBackoffEnds()

    companion object {
        @JvmField val BACKOFF_DURATIONS = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection ?: return
            connection.disconnect()
            try {
                connection.inputStream.close()
            } catch (e: Exception) {
            }
            try {
                connection.errorStream?.close()
            } catch (e: Exception) {
            }
        }

        /** Timeouts, too many requests and gateway or availability failures are retried. */
        @JvmStatic
        fun isRetryableErrorCode(code: Int): Boolean =
            code == HttpURLConnection.HTTP_CLIENT_TIMEOUT || code == 429 || code == HttpURLConnection.HTTP_BAD_GATEWAY ||
                code == HttpURLConnection.HTTP_UNAVAILABLE || code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT

        /** The error message of a 403 answer's JSON body, else a generic one. */
        @JvmStatic
        fun parseForbiddenErrorMessage(errorStream: InputStream?): String {
            val fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403"
            errorStream ?: return fallback
            return try {
                JSONObject(errorStream.bufferedReader().readText()).getJSONObject("error").getString("message")
            } catch (e: Exception) {
                fallback
            }
        }
    }
}

/** The remote settings' values by key (the paid-ad revenue multiplier is one). */
object RemoteSettings {
    @JvmStatic
    fun getValues(): ConfigValues {
        val values = HashMap<String, ConfigValue>()
        val json = try {
            JSONObject(RemoteConfig.file().readText())
        } catch (e: Exception) {
            JSONObject()
        }
        json.keys().forEach { values[it] = StoredConfigValue(json.optString(it)) }
        return ConfigValues(values)
    }
}

class ConfigValues(@JvmField val values: HashMap<String, ConfigValue>?)

interface ConfigValue

/** A stored string value; asDouble fails for text that is no number. */
class StoredConfigValue(private val value: String) : ConfigValue {
    fun asDouble(): Double =
        value.trim().toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")
}

/** The defaults used for a remote setting that is missing, and the report of the missing key. */
class RemoteConfigDefaults private constructor() {
    @JvmField val missingKeyReporter = MissingKeyReporter()

    /** A missing number setting counts as 0. */
    fun getDefaultValue(): Double = 0.0

    companion object {
        private val instance = RemoteConfigDefaults()

        @JvmStatic
        fun getInstance(): RemoteConfigDefaults = instance
    }
}

class MissingKeyReporter {
    fun report(key: String) {
        Log.w("RemoteConfig", "No value of type 'Double' exists for parameter key '$key'.")
    }
}
