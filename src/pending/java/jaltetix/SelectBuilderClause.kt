/*
 * Holds one clause of a select: its registration and result-processing functions, an optional
 * cancellation factory and the user block to run. State records what the clause registered, and
 * dispose releases it.
 */
package jaltetix

internal class SelectBuilderClause<Q>(
    private val select: SelectInstance<Q>,
    private val clauseObject: Any?,
    private val registerBlock: Function3<Any?, Any?, Any?, Any?>,
    private val processResult: Function3<Any?, Any?, Any?, Any?>,
    private val param: Any?,
    private val block: Any?,
    private val onCancellation: Function3<SelectSession<*>, Any?, Any?, (Throwable) -> Unit>?
) {

    /**
     * Stays -1 in this class and is passed to SelectState.cancel.
     */
    private var index = -1

    var state: Any? = null

    fun createOnCancellation(result: Any?, session: SelectSession<*>): ((Throwable) -> Unit)? =
        onCancellation?.invoke(session, param, result)

    fun dispose() {
        val current = state
        if (current is SelectState) {
            // A SelectState is cancelled with the select's cause, a DisposableRegistration is
            // disposed, and any other state is left alone.
            current.cancel(index, select.cause)
        } else {
            (current as? DisposableRegistration)?.dispose()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeBlock(p: Any?): Any? {
        // When param is the very paramClause0 object, the block takes no argument and p is
        // ignored; otherwise the block takes p.
        return if (param === paramClause0) {
            val function0 = block as suspend () -> Any?
            function0.invoke()
        } else {
            val function1 = block as suspend (Any?) -> Any?
            function1.invoke(p)
        }
    }
}
