package jaltetix

/** The default result callback of a use case launch (1: success, 2: failure): it takes the value and does nothing. */
class ErrorCallback(val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any = Unit
}
