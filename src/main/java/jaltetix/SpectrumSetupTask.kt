/*
 * Asks the spectrum listener held by TaskLauncher to fetch a spectrum for the stored request and
 * flag, as a coroutine block, printing any failure rather than passing it on.
 */
package jaltetix

class SpectrumSetupTask(
    private val enabled: Boolean,
    private val request: SpectrumRequest
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        val thread = Thread.currentThread()
        request.toString()
        thread.toString()
        try {
            // A missing listener ends up in the catch below, so the task only prints the error.
            val notifier = TaskLauncher.listener
                ?: throw InvalidTypeException("SpectrumManager is not initialised")

            notifier.tryFetchSpectrum(enabled, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
