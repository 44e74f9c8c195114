package jaltetix

/**
 * The default result callback of a use case launch (1: success, 2: failure): it takes the value and does nothing.
 * The weather screen's use cases take it as the transform of their call's value (4-8), which hands the value on.
 * It also serves as a LiveData observer that does nothing (the location search observes its debounced query with
 * one only to keep it collected).
 */
class ErrorCallback(val kind: Int) : ValueMapper, (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    override fun invoke(input: Any?): Any? = input

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
