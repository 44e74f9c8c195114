package jaltetix

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun logInfo(tag: String, method: String) = Log.i(tag, method)

fun logDebug(tag: String, method: String, message: String) = Log.d(tag, "$method: $message")

/** Calls [onChange] with each value while [owner] is started. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, onChange: (T?) -> Unit) = observe(owner) { onChange(it) }
