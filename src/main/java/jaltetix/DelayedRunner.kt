package jaltetix

/** A value change held back until it may run, then applied once before the callback (SwitchSupplier case 3). */
abstract class DelayedRunner(@JvmField val callback: () -> Any?) {
    @JvmField var pending = false
    @JvmField var pendingValue: Any? = null

    abstract fun apply(value: Any?)
}
