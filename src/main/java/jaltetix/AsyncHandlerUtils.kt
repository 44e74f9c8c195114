/*
 * Builds a coroutine dispatcher over an asynchronous Handler for the main looper, which it gets by
 * calling Handler's static createAsync through reflection.
 */
package jaltetix

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlerUtils {

    /**
     * Any failure while creating the handler or the dispatcher leaves this null, so the object's
     * initialization does not throw.
     */
    private val mainHandlerHolder = try {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (_: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Handler.createAsync is looked up reflectively
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createAsyncHandler(looper: Looper): Handler {
        val handler = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper)
        return handler as Handler
    }
}
