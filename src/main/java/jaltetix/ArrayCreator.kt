package jaltetix

/** A hot-words request's failure, handed to the request's callback. */
class ArrayCreator(private val handler: Pair<String?, ListCallback>, val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        handler.second.onFailure(input as? Exception ?: Exception(input.toString()))
        return Unit
    }
}
