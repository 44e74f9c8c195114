/*
 * Runs the optional action first, then returns whatever callback.execute yields for the stored
 * data.
 */
package jaltetix

class CallbackCoroutine(
    private val action: (() -> Unit)?,
    private val callback: AsyncResultLauncher,
    private val data: Any?
) {
    suspend fun run(): Any? {
        action?.invoke()
        return callback.execute(data)
    }
}
