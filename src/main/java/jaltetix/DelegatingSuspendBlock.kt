/*
 * Runs the given suspending block in the caller's coroutine and returns its result unchanged.
 */
package jaltetix

suspend fun delegatingSuspendBlock(block: suspend () -> Any?): Any? {
    return block()
}
