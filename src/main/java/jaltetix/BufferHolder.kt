package jaltetix

/** A mutable holder that a coroutine body and the callbacks it creates share. */
class BufferHolder {
    @JvmField
    var value: Any? = null
}
