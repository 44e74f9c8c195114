package jaltetix

/**
 * The default result callback of a use case launch (1: success, 2: failure): it takes the value and does nothing.
 * It also serves as a LiveData observer that does nothing (the location search observes its debounced query with
 * one only to keep it collected).
 */
class ErrorCallback(val kind: Int) : ValueMapper, androidx.lifecycle.Observer<Any?> {
    override fun invoke(input: Any?): Any = Unit

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
