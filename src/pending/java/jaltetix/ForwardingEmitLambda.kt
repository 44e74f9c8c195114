package jaltetix

/**
 * Emits the held value to the collector (null in place of the null marker)
 * and then clears the holder.
 */
class ForwardingEmitLambda<T>(
    private val collector: ValueEmitter<T?>,
    private val source: BufferHolder<Any?>,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val raw = source.element
        // NULL_MARKER stands for a stored null, so a real null can be told apart from an empty
        // holder.
        collector.emit(if (raw === NULL_MARKER) null else raw as T?)
        source.element = null
    }
}
