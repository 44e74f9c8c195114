package jaltetix

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/*
 * Crashlytics' worker types that TaskExecutors (a first-commit copy of its worker set) names, declared
 * nowhere; written from their callers (TaskExecutors, CacheEditor kind 4).
 */

/** One worker of TaskExecutors (background, lightweight, blocking): runs submitted work on its executor. */
class ExecutorWrapper(private val executor: ExecutorService) {
    fun submit(task: Runnable): Future<*> = executor.submit(task)
}

/**
 * The thread check TaskExecutors.runGuarded asserts (kind 0: the current thread is one of Firebase's
 * background workers, which NamedThreadFactory names "Firebase Background Thread #n").
 */
class Assertion(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = Thread.currentThread().name.contains("Firebase Background Thread #")
}

/** The message logged when that check fails. */
object LogMessage : () -> String {
    override fun invoke(): String = "Must be called on a background thread, was called on " + Thread.currentThread().name + "."
}
