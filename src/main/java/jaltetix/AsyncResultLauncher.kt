package jaltetix

/** A use case run as a coroutine: [execute] takes the input and answers the data call's result. */
abstract class AsyncResultLauncher {
    abstract suspend fun execute(input: Any?): Any?
}
