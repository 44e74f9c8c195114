package jaltetix

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Outcome of a data call: [Success] with its value or [FailureResult] with the kind of failure (or
 * the Java ErrorResult2, the location repository's failure; so the class is not sealed).
 */
abstract class DataResult<out T> {
    fun getDataOrNull(): T? = (this as? Success)?.value
}
data class Success<out T>(val value: T) : DataResult<T>() {
    val data: T get() = value

    fun dataOrNull(): T? = value

    fun getOrNull(): T? = value
}
data class FailureResult(val errorValue: ViewState) : DataResult<Nothing>()

/** Kinds of failure, each with its [ErrorModel]. */
sealed class ViewState(val error: ErrorModel) {
    /** The failure's [ErrorModel] (`loadHotwordCache` reads its exception). */
    fun state() = error
}
class HttpFailure(error: ErrorModel) : ViewState(error)
class IoFailure(error: ErrorModel) : ViewState(error)
class TimeoutFailure(error: ErrorModel) : ViewState(error)
class UnknownHostFailure(error: ErrorModel) : ViewState(error)
class ParsingFailure(error: ErrorModel) : ViewState(error)
class ErrorInfo(error: ErrorModel) : ViewState(error)
class NetworkError(error: ErrorModel) : ViewState(error)

/** A network failure that is no I/O error (AppUtils.retryWithBackoff reports it as a [NetworkError]). */
class NetworkException(message: String?) : Exception(message)

/** Runs [block] up to [maxRetry] times, again after a failure [shouldRetry] accepts, waiting longer each time. */
suspend fun <T> retryWithBackoff(maxRetry: Int = 3, delayMs: Long = 500, block: suspend () -> T, shouldRetry: (ViewState) -> Boolean): DataResult<T> {
    var attempt = 1
    while (true) {
        val failure = try {
            return Success(block())
        } catch (e: HttpException) {
            HttpFailure(ErrorModel(e.response()?.errorBody()?.string(), e.message(), e, e.code(), 0))
        } catch (e: SocketTimeoutException) {
            TimeoutFailure(ErrorModel(null, e.message, e, null, 0))
        } catch (e: UnknownHostException) {
            UnknownHostFailure(ErrorModel(null, e.message, e, null, 0))
        } catch (e: JsonDataException) {
            ParsingFailure(ErrorModel(null, e.message, e, null, 0))
        } catch (e: JsonEncodingException) {
            ParsingFailure(ErrorModel(null, e.message, e, null, 0))
        } catch (e: IOException) {
            IoFailure(ErrorModel(null, e.message, e, null, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorInfo(ErrorModel(null, e.message, e, null, 0))
        }
        if (attempt >= maxRetry || !shouldRetry(failure)) return FailureResult(failure)
        kotlinx.coroutines.delay(delayMs * attempt++)
    }
}
