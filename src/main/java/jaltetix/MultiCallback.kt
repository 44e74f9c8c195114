/*
 * Bundles many single-method callback interfaces into one class, with behavior picked by the kind
 * value given at construction. Methods that serve several roles branch on kind, while the rest
 * ignore it and forward straight to another call. The two then overloads differ by parameter type:
 * one returns a completed Task for a success continuation, the other turns a finished Task into a
 * result or an exception. Kind is fixed for the object's life, so an instance plays one role per
 * method, and kinds not matched explicitly fall to the else branch of that method's when.
 */
package jaltetix

import com.google.android.gms.tasks.Continuation
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.proto.ProtobufEncoder
import kotlinx.coroutines.CompletableJob
import androidx.datastore.preferences.protobuf.MessageLite
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity
import com.mapbox.bindgen.Expected
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.common.module.cronet.LazyEngine
import com.mapbox.common.module.okhttp.NetworkUsageListener
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapProvider
import com.mapbox.maps.MapboxMap
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Single class implementing multiple single-method callback/interface types via a mode discriminator.
 */
class MultiCallback(private val kind: Int) : SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, Callback, OnFailureListener,
    OnSuccessListener<Any?>, OnApplyWindowInsetsListener, Transformer<Any?, Any>, Expected.Transformer<Any?, Any?>,
    Factory, FlushOperationResultCallback, MapLoadingErrorDelegate {

    /**
     * For kind 12 and the else branch the input must be a JSONObject, and for kind 13 a
     * JsonConfig. A null or mismatched input throws on the cast. Otherwise a Task already
     * completed with null is returned.
     */
    override fun then(o: Any?): Task<Any?> {
        return when (kind) {
            12 -> {
                val data = o as JSONObject
                Tasks.forResult(null)
            }
            13 -> {
                val data = o as JsonConfig
                Tasks.forResult(null)
            }
            else -> {
                val data = o as JSONObject
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Turns the input into bytes. Kind 2 encodes a ReportData to a string and takes its UTF-8
     * bytes. Kind 10 writes an ExportRecord through a protobuf encoder into an in-memory stream.
     * Any other kind serializes a MessageLite directly.
     */
    override fun apply(o: Any?): Any {
        return when (kind) {
            2 -> {
                val report = o as ReportData
                StringEncoder.instance.encode(report).toByteArray(Charset.forName("UTF-8"))
            }
            10 -> {
                val record = o as ExportRecord
                // A new encoder and stream are built on each call, so calls share no buffer.
                val encoder = ProtobufEncoder.builder().build()
                val stream = ByteArrayOutputStream()
                // An IOException is rethrown wrapped in an IllegalStateException, so partial
                // output is never returned.
                try {
                    encoder.encode(record, stream)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
                stream.toByteArray()
            }
            else -> {
                val message = o as MessageLite
                message.toByteArray()
            }
        }
    }

    /**
     * Ignores kind and hands the spec unchanged to NetworkUsageListener.a, returning its result.
     */
    override fun create(spec: ClientSpec): FlowRequest {
        return NetworkUsageListener.a(spec)
    }

    /**
     * Ignores kind. The argument must be a String, and the result of MapboxHttpClient.f on it is
     * returned.
     */
    override fun invoke(o: Any?): Any {
        return MapboxHttpClient.f(o as String)
    }

    /**
     * Kinds 16 and 18 set the top padding to the system bar top inset only when that inset is
     * positive, keeping the other three paddings. With a 0 top inset they leave the padding as it
     * was.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            16 -> {
                AudioOnboardingFragment.INITIAL_PAGE
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.let {
                    if (systemBars.top > 0) {
                        it.setPadding(it.paddingLeft, systemBars.top, it.paddingRight, it.paddingBottom)
                    }
                }
                return WindowInsetsCompat.CONSUMED
            }
            // Kind 17 pads left, right and bottom by the bar insets and zeroes the top padding. It
            // returns the insets unconsumed, unlike every other kind, which returns CONSUMED.
            17 -> {
                GlobalAlertsActivity.Companion
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                return compat
            }
            18 -> {
                AudioBasedLocationOnboardingActivity.DEFAULT_VALUE
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.let {
                    if (systemBars.top > 0) {
                        it.setPadding(it.paddingLeft, systemBars.top, it.paddingRight, it.paddingBottom)
                    }
                }
                return WindowInsetsCompat.CONSUMED
            }
            // Kind 19 skips the positive check, so a 0 top inset resets the top padding to 0.
            19 -> {
                LocationOnboardingActivity.DEFAULT_VALUE
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                return WindowInsetsCompat.CONSUMED
            }
            // Kind 20 and the else branch need MarginLayoutParams, and any other params type
            // throws on the cast. They set the bottom margin to the bar bottom inset, so a 48 px
            // navigation bar gives a 48 px margin. Reassigning layoutParams makes the view request
            // a new layout.
            20 -> {
                SettingsActivity.DEFAULT_VALUE
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = systemBars.bottom
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                WidgetActivity.REQUEST_CODE_NONE
                val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = systemBars.bottom
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Kinds 22 and 23 pass the exception to two different GoogleDeviceLocationProvider calls.
     * Every other kind passes it to LazyEngine.b.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            22 -> GoogleDeviceLocationProvider.d(e)
            23 -> GoogleDeviceLocationProvider.f(e)
            else -> LazyEngine.b(e)
        }
    }

    /**
     * Throws ClassCastException for anything other than a CompletableJob.
     */
    override fun onSuccess(o: Any?) {
        (o as CompletableJob).complete()
    }

    override fun perform() {
        ConstantsHolder.value as String
    }

    /**
     * Kind 27 passes the result to MapProvider.a, and every other kind passes it to MapProvider.b.
     */
    override fun run(expected: Expected<*, *>) {
        when (kind) {
            27 -> MapProvider.a(expected)
            else -> MapProvider.b(expected)
        }
    }

    /**
     * Ignores kind and forwards every loading error to MapboxMap.u.
     */
    override fun sendMapLoadingError(e: MapLoadingError) {
        MapboxMap.u(e)
    }

    /**
     * Kind 7 converts a finished Task. On success it returns the result cast to Void?. On failure
     * it unwraps WrappedErrorA or WrappedErrorB through TaskErrors.mapError and always throws a
     * ServiceException.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> {
                val handler: MultiCallback = TaskErrors.callback
                if (task.isSuccessful) {
                    return task.result as Void?
                }
                // A failed Task with a null exception still throws. The wrapper then gets a null
                // message, a null cause and ErrorCode.UNKNOWN.
                var exception = task.exception
                when (exception) {
                    is WrappedErrorA -> exception = TaskErrors.mapError(exception.error)
                    is WrappedErrorB -> exception = TaskErrors.mapError(exception.error)
                }
                // A ServiceException, including one produced by mapError, is rethrown as is, so it
                // is never wrapped twice.
                if (exception is ServiceException) throw exception
                throw ServiceException(exception?.message, ErrorCode.UNKNOWN, exception)
            }
            // Kind 8 ignores the task's outcome and returns 403, and any other kind returns -1.
            8 -> {
                StatusCodes.instance
                return 403
            }
            else -> {
                StatusCodes.instance
                return -1
            }
        }
    }

}
