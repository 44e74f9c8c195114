package jaltetix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayDeque

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object AppUtils {
    val completingAlreadyState = JobState("COMPLETING_ALREADY", 8, 0)
    val completingWaitingChildrenState =
        JobState("COMPLETING_WAITING_CHILDREN", 8, 0)
    val completingRetryState = JobState("COMPLETING_RETRY", 8, 0)
    val tooLateToCancelState = JobState("TOO_LATE_TO_CANCEL", 8, 0)
    val sealedState = JobState("SEALED", 8, 0)
    val falseValue: BooleanState = BooleanState(false)
    val trueValue: BooleanState = BooleanState(true)
    @JvmField
    var counter = 1
    val emptyMarker: DefaultFactory = DefaultFactory()
    private const val CAPACITY_BYTES = 8192
    private const val INITIAL_BUFFER_SIZE = 128
    private const val MAX_BUFFER_SIZE = 2147483639
    /**
     * Returns a ResultWrapper's value, or the wrapper itself when that value is null. Any other
     * object comes back unchanged.
     */
    fun unwrapValue(obj: Any?): Any? {
        var result: Any? = obj
        if (obj is ResultWrapper) {
            val value = obj.value
            result = value
            if (value == null) {
                result = obj
            }
        }
        return result
    }

    @Throws(IOException::class)
    fun readAllBytes(inputStream: ByteReader): ByteArray {
        val deque = ArrayDeque<ByteArray>(20)
        // highestOneBit(0) is 0, so the first buffer is always 128 bytes. Later sizes run 512,
        // 2048, 8192, 16384, 32768 and so on.
        var i = min(CAPACITY_BYTES, max(INITIAL_BUFFER_SIZE, Integer.highestOneBit(0) * 2))
        var size = 0
        while (size < MAX_BUFFER_SIZE) {
            // Caps the last buffer so the total never passes MAX_BUFFER_SIZE.
            val length = min(i, MAX_BUFFER_SIZE - size)
            val bytes = ByteArray(length)
            deque.add(bytes)
            var offset = 0
            while (offset < length) {
                val read = inputStream.read(bytes, offset, length - offset)
                if (read == -1) {
                    // The current buffer may be only partly filled, so concatBuffers copies just
                    // size bytes in total.
                    return concatBuffers(deque, size)
                }
                offset += read
                size += read
            }
            // Next buffer grows four times while small, twice afterwards
            val next = i.toLong() * (if (i < 4096) 4 else 2)
            // The Long product keeps the growth from wrapping. Values past Int.MAX_VALUE are held
            // there, and the min above still caps each buffer.
            i = if (next > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (next < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                next.toInt()
            }
        }
        // check if we are at the end of the stream
        if (inputStream.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        // Reached only when exactly MAX_BUFFER_SIZE bytes were read and the next read hit end of
        // stream.
        return concatBuffers(deque, MAX_BUFFER_SIZE)
    }

    /**
     * Writes a 1/0 presence flag before the value. readParcelable reads the same flag, so the two
     * must be paired in the same order.
     */
    fun writeParcelable(parcel: Parcel, parcelable: Parcelable?, i2: Int) {
        if (parcelable != null) {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, i2)
        } else {
            parcel.writeInt(0)
        }
    }

    var hasCnGoogleFeature: Boolean? = null
    /**
     * The feature lookup runs once, and its first result is reused for the rest of the process.
     */
    fun isCnGoogle(context: Context): Boolean {
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
        }
        return hasCnGoogleFeature!!
    }

    /**
     * Returns null when the presence flag is 0, reading nothing further.
     */
    fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        return if (parcel.readInt() != 0) {
            creator.createFromParcel(parcel)
        } else null
    }

    /**
     * Ensures the truth of an expression.
     */
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     */
    @JvmStatic
    fun checkArgumentMessage(expression: Boolean, errorMessage: String?) {
        // A null errorMessage produces the message "null".
        require(expression) { errorMessage.toString() }
    }

    /**
     * Ensures that a given `LooperOwner` is associated with the current
     * thread of execution.
     */
    fun checkLooperThread(looperOwner: LooperOwner) {
        // A thread without a looper always fails this check and is reported as "null current
        // looper".
        val looper = Looper.myLooper()
        if (looper != looperOwner.looper) {
            val currentLooperName: String = if (looper != null) {
                looper.thread.name
            } else {
                "null current looper"
            }
            throw IllegalStateException(
                "Must be called on " + looperOwner.looper.thread.name
                        + " thread, but got " + currentLooperName + "."
            )
        }
    }

    /**
     * Ensures that the current thread is the main thread.
     * @param errorMessage The exception message.
     */
    fun checkMainThread(errorMessage: String?) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException(errorMessage)
        }
    }

    /**
     * Ensures that the given string is neither null nor empty.
     */
    @JvmStatic
    fun checkNotEmpty(str: String?) {
        require(!TextUtils.isEmpty(str)) { "Given String is empty or null" }
    }

    /**
     * Checks that the given object is not null or empty.
     *
     * @param errorMessage the error message to throw if the object was null or empty
     * @param object       the object to assess for empty
     */
    fun checkNotEmptyOrThrow(errorMessage: String?, `object`: String?) {
        if (TextUtils.isEmpty(`object`)) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Ensures that the current thread is not the main thread.
     * @param errorMessage The exception message.
     */
    fun checkNotMainThread(errorMessage: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException(errorMessage)
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     */
    @JvmStatic
    fun checkNotNull(any: Any?) {
        checkNotNullMessage(any, "null reference")
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     */
    fun checkNotNullMessage(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     */
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     */
    fun checkStateMessage(expression: Boolean, errorMessage: String?) {
        // A null errorMessage produces the message "null".
        check(expression) { errorMessage.toString() }
    }

    /**
     * Joins the buffers into a single array of the given length.
     */
    fun concatBuffers(deque: ArrayDeque<ByteArray>, i: Int): ByteArray {
        if (deque.isEmpty()) return ByteArray(0)

        val acc = deque.remove()
        // A first buffer that already holds everything is returned as is.
        if (acc.size == i) return acc
        var remaining = i - acc.size
        // copyOf keeps the first buffer and pads or truncates to i. For example, i = 300 from
        // buffers of 128 and 512 keeps the first 128 bytes, then copies 172 from the second buffer
        // and ignores the rest of it.
        val result = acc.copyOf(i)

        while (remaining > 0) {
            // Throws NoSuchElementException if the buffers hold fewer than i bytes.
            val buffer = deque.remove()
            val chunk = min(remaining, buffer.size)
            java.lang.System.arraycopy(buffer, 0, result, i - remaining, chunk)
            remaining -= chunk
        }
        return result
    }

    /**
     * Applies a Gaussian blur using a **separable filter**: axis 0 blurs horizontally,
     * axis 1 vertically, any other value both (1D Horizontal + 1D Vertical).
     */
    fun gaussianBlur(pixels: IntArray, width: Int, height: Int, radius: Int, axis: Int) {
        // pixels holds width * height packed ARGB ints in row-major order and is blurred in place.
        val size = width * height
        val buffer = IntArray(size)

        // 1. Generate 1D Gaussian Kernel
        val sigma = (radius + 1) / 2.0f
        // Radius 2 gives sigma 1.5 and 5 weights. Radius 0 gives a single weight of 1.
        val kernelSize = radius * 2 + 1
        val kernel = FloatArray(kernelSize)

        // Calculate kernel values
        val twoSigmaSquare = 2.0f * sigma * sigma
        var sum = 0.0f
        var index = 0
        for (x in -radius..radius) {
            // Dividing by sigma scales every weight equally and is cancelled by the normalisation
            // below.
            val value = (exp((-(x * x) / twoSigmaSquare).toDouble()) / sigma).toFloat()
            kernel[index] = value
            sum += value
            index++
        }

        // volume of kernel should remain same
        for (i in kernel.indices) {
            kernel[i] = kernel[i] / sum
        }

        if (axis == 0) {
            // 2. Apply Horizontal pass
            blurHorizontal(kernel, pixels, buffer, width, height)
            // Single-axis passes write into buffer, so the result is copied back into pixels.
            java.lang.System.arraycopy(buffer, 0, pixels, 0, size)
        } else if (axis == 1) {
            blurVertical(kernel, pixels, buffer, width, height)
            java.lang.System.arraycopy(buffer, 0, pixels, 0, size)
        } else {
            // Horizontal writes into buffer and vertical writes back into pixels, so no copy is
            // needed.
            blurHorizontal(kernel, pixels, buffer, width, height)
            // 3. Apply Vertical pass
            blurVertical(kernel, buffer, pixels, width, height)
        }
    }

    /**
     * Blur using Horizontal Gaussian convolition
     */
    fun blurHorizontal(kernel: FloatArray, src: IntArray, target: IntArray, width: Int, height: Int) {
        // Reads only src and writes only target, so the two must be different arrays. Samples past
        // the row ends repeat the edge pixel, and alpha is taken from the source pixel unblurred.
        val kernelSize = kernel.size
        val kernelHalf = kernelSize / 2
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                var red = 0.0f
                var green = 0.0f
                var blue = 0.0f

                // Convolve
                for (i in -kernelHalf..kernelHalf) {
                    val weight = kernel[kernelHalf + i]
                    if (weight == 0.0f) continue

                    var targetX = x + i
                    // Edge handling: Clamp to edge
                    if (targetX < 0) targetX = 0
                    else if (targetX >= width) targetX = width - 1

                    val pixel = src[offset + targetX]
                    red += (pixel shr 16 and 0xFF) * weight
                    green += (pixel shr 8 and 0xFF) * weight
                    blue += (pixel and 0xFF) * weight
                }

                // Pack + Alpha Preservation
                val originalAlpha = src[offset + x] shr 24 and 0xFF
                // Each channel is rounded to nearest before packing.
                target[offset + x] = ((originalAlpha shl 24)
                        or (clampChannel(
                    (red + 0.5).toInt()
                ) shl 16)
                        or (clampChannel(
                    (green + 0.5).toInt()
                ) shl 8)
                        or clampChannel((blue + 0.5).toInt()))
            }
        }
    }

    /**
     * Blur using Vertical Gaussian convolution pass
     */
    fun blurVertical(kernel: FloatArray, src: IntArray, target: IntArray, width: Int, height: Int) {
        // Same as blurHorizontal, but along columns, with samples at targetY * width + x.
        val kernelSize = kernel.size
        val k = kernelSize / 2
        for (x in 0 until width) {
            for (y in 0 until height) {
                var red = 0.0f
                var green = 0.0f
                var blue = 0.0f

                // Convolve
                for (i in -k..k) {
                    val weight = kernel[k + i]
                    if (weight == 0.0f) continue

                    var targetY = y + i
                    // Edge handling: Clamp to edge
                    if (targetY < 0) targetY = 0
                    else if (targetY >= height) targetY = height - 1

                    val pixel = src[targetY * width + x]
                    red += (pixel shr 16 and 0xFF) * weight
                    green += (pixel shr 8 and 0xFF) * weight
                    blue += (pixel and 0xFF) * weight
                }

                // Pack + Alpha Preservation
                val originalAlpha = src[y * width + x] shr 24 and 0xFF
                target[y * width + x] = ((originalAlpha shl 24)
                        or (clampChannel(
                    (red + 0.5).toInt()
                ) shl 16)
                        or (clampChannel(
                    (green + 0.5).toInt()
                ) shl 8)
                        or clampChannel((blue + 0.5).toInt()))
            }
        }
    }

    var cachedNames: Array<String>? = null
    var cachedFlagF: Boolean? = null
    var cachedFlagE: Boolean? = null
    var cachedFlagR: Boolean? = null
    var cachedFlagD: Boolean? = null
    var processName: String? = null

    /**
     * Application.getProcessName needs API 28. The name is looked up once and then cached.
     */
    val currentProcessName: String?
        get() {
            if (processName == null) {
                processName = Application.getProcessName()
            }
            return processName
        }

    /**
     * Returns the value stored under "__previous_value__", following it further while that
     * value is itself a server timestamp.
     */
    fun resolvePreviousValue(fieldValue: FieldValue): FieldValue {
        // Recurses while the stored previous value is itself a server timestamp, so the result is
        // never one.
        val previousValue = fieldValue.mapValue.getField("__previous_value__")
        return if (isServerTimestamp(previousValue)) {
            resolvePreviousValue(previousValue)
        } else previousValue
    }

    var hasWatchFeature: Boolean? = null
    fun getGoogleLaunchIntent(packageManager: PackageManager): Intent? {
        // Returns null when nothing is mapped to "google", the package is not installed, or it has
        // no launch activity.
        var pkg: String? = LauncherPackageMap.packages["Google".lowercase()]
        if (pkg != null) {
            try {
                packageManager.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                pkg = null
            }
            if (pkg == null) return null
            val mIntent = packageManager.getLaunchIntentForPackage(pkg)
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context.
            mIntent?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            return mIntent
        }
        return null
    }

    var hasGoogleServicesFeature: Boolean? = null
    fun hasGoogleServices(context: Context): Boolean {
        if (hasGoogleServicesFeature == null) {
            val pm = context.packageManager
            // True only when both features are present. Computed once and then cached.
            hasGoogleServicesFeature =
                (pm.hasSystemFeature("com.google.android.feature.services_updater")
                        && pm.hasSystemFeature("cn.google.services"))
        }
        return hasGoogleServicesFeature!!
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Matches only content URIs whose authority is "media". Null gives false.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /**
     * Returns whether the given FieldValue is a server timestamp.
     */
    fun isServerTimestamp(fieldValue: FieldValue?): Boolean {
        // A server timestamp is a map whose "__type__" field holds "server_timestamp". Null input
        // gives false.
        val localWriteTime = fieldValue?.mapValue?.getField("__type__")
        return localWriteTime != null && "server_timestamp" == localWriteTime.stringValue
    }

    fun isWatchDevice(context: Context): Boolean {
        val pm = context.packageManager
        if (hasWatchFeature == null) {
            hasWatchFeature = pm.hasSystemFeature(PackageManager.FEATURE_WATCH)
        }
        return hasWatchFeature!! && isCnGoogle(context) && isPlatformSupported()
    }

    fun getManufacturerLaunchIntent(packageManager: PackageManager): Intent? {
        // Falls back to the Google launch intent when no package is mapped to this manufacturer or
        // the mapped one is not installed.
        var pkg: String? = LauncherPackageMap.packages[Build.MANUFACTURER.lowercase()]
        if (pkg != null) {
            try {
                packageManager.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                pkg = null
            }
            if (pkg == null) return getGoogleLaunchIntent(packageManager)
            val mIntent = packageManager.getLaunchIntentForPackage(pkg)
            mIntent?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            return mIntent
        }
        return getGoogleLaunchIntent(packageManager)
    }

    /**
     * Maps an exception to a Failure of a typed error. SocketTimeoutException and
     * UnknownHostException are IOException subclasses, so they must stay above the IOException
     * branch.
     */
    private fun classifyError(exception: Exception): DataResult<Nothing> {
        val errorModel: ErrorModel?
        when (exception) {
            is HttpException -> {
                // The response code stored here is what retryWithBackoff checks against 400..499.
                errorModel = ErrorModel(
                    exception.response()?.errorBody()?.let { runCatching { it.string() }.getOrNull() },
                    exception.localizedMessage,
                    null,
                    exception.response()?.raw()?.code, 4
                )
                return FailureResult(HttpFailure(errorModel))
            }

            is SocketTimeoutException -> {
                errorModel =
                    ErrorModel(null, exception.localizedMessage, exception, null, 9)
                return FailureResult(TimeoutFailure(errorModel))
            }

            is UnknownHostException -> {
                errorModel =
                    ErrorModel(null, exception.localizedMessage, exception, null, 9)
                return FailureResult(UnknownHostFailure(errorModel))
            }

            is IOException -> {
                errorModel =
                    ErrorModel(null, exception.localizedMessage, exception, null, 9)
                return FailureResult(IoFailure(errorModel))
            }

            is NetworkException -> {
                errorModel =
                    ErrorModel(null, exception.localizedMessage, exception, null, 9)
                return FailureResult(NetworkError(errorModel))
            }

            else -> {
                errorModel =
                    ErrorModel(null, exception.localizedMessage, exception, null, 9)
                return FailureResult(ErrorInfo(errorModel))
            }
        }
    }

    /**
     * Runs block on Dispatchers.IO and transform on the caller's context. Exceptions from either
     * but a cancellation become a Failure instead of propagating. With the defaults, block runs at most 3 times.
     */
    suspend fun <T, R> retryWithBackoff(
        maxRetry: Int = 3,
        currentRetry: Int = 1,
        block: suspend () -> T,
        transform: (T) -> R
    ): DataResult<R> {
        val result = try {
            Success(transform(withContext(Dispatchers.IO) { block() }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            classifyError(e)
        }
        if (result is FailureResult) {
            val errorResult = result.errorValue
            // Only HTTP, timeout and I/O failures are retried, and client errors (4xx) never
            if (errorResult is HttpFailure || errorResult is TimeoutFailure || errorResult is IoFailure) {
                val errorModel = errorResult.error
                val errorCode = errorModel.errorCode
                // A null code, as from a timeout, an I/O error or an HTTP error without a
                // response, is still retried.
                if (errorCode != null && errorCode in 400..499) {
                    return result
                }
                // currentRetry counts the attempts made so far, so maxRetry is the total number of
                // attempts.
                if (currentRetry < maxRetry) {
                    return retryWithBackoff(maxRetry, currentRetry + 1, block, transform)
                }
            }
        }
        return result
    }
}
