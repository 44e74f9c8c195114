package jaltetix

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

// The library-side types MultiCallback's cases name (Play services task continuations, Firebase transport
// and remote-config internals, a Mapbox HTTP factory), written from MultiCallback with only what it uses.
// The app builds MultiCallback for its window-insets cases and kind 12 (the remote-config refresh's fetch).

/** A remote-config activation's config (cast only). */
class JsonConfig

/** A report the transport sends as JSON text (MultiCallback kind 2; CrashReportWithSession holds one). */
class ReportData

/** A metrics record the transport sends as protobuf bytes (MultiCallback kind 10). */
class ExportRecord

/** The transport's JSON encoder of reports: Firebase's JSON data encoder. */
object StringEncoder {
    @JvmField
    val instance: DataEncoder = JsonDataEncoderBuilder().ignoreNullValues(true).build()
}

/** The HTTP client settings a Mapbox network factory is made from. */
class ClientSpec

/** A Mapbox network request's usage record, for the client it was made for. */
class FlowRequest(val spec: ClientSpec)

/** A task failure that wraps another error (two wrapper kinds, unwrapped one level). */
class WrappedErrorA(@JvmField val error: Any?) : Exception(error?.toString())

class WrappedErrorB(@JvmField val error: Any?) : Exception(error?.toString())

/** The service's error kinds. */
enum class ErrorCode { UNKNOWN }

/** A service call's failure, with its kind. */
class ServiceException(message: String?, val code: ErrorCode, cause: Throwable?) : Exception(message, cause)

/** The task continuations' shared pieces: the kind-7 continuation and the unwrapping of wrapped errors. */
object TaskErrors {
    @JvmField
    val callback = MultiCallback(7)

    /** A wrapped error as an exception: itself when it is one, else an exception naming it. */
    @JvmStatic
    fun mapError(error: Any?): Exception = error as? Exception ?: RuntimeException(error.toString())
}

/** The HTTP status answers of the kind-8 and default continuations (its instance is read for class set-up only). */
object StatusCodes {
    @JvmField
    val instance: StatusCodes = this
}
