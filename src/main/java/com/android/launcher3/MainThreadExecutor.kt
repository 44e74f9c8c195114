/*
 * Executes submitted tasks on the main thread; AbstractExecutorService builds submit and invokeAll
 * on top of execute, and every shutdown request throws, so the executor always reports itself
 * running.
 */
package com.android.launcher3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/** Runs tasks on the main thread (LauncherHelper.getInstanceOnMain submits to it). It can't be shut down. */
class MainThreadExecutor : AbstractExecutorService() {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // A task from the main thread runs inline and finishes before execute returns; any other
        // thread queues it behind pending main-looper messages.
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }

    override fun shutdown() = throw UnsupportedOperationException()
    override fun shutdownNow(): MutableList<Runnable> = throw UnsupportedOperationException()
    override fun isShutdown(): Boolean = false
    override fun isTerminated(): Boolean = false
    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = throw UnsupportedOperationException()
}
