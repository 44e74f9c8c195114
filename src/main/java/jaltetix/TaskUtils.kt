package jaltetix

import android.os.Handler
import android.os.Looper

/** Runs [task] on this handler's thread. */
fun Handler.postTask(task: () -> Unit) {
    post(task)
}

/** Runs [task] on the main thread. */
fun runOnMainThread(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}
