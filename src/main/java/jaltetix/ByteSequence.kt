package jaltetix

/** A read-only run of bytes, as CommonUtilsKt's toEscapedString reads it. */
abstract class ByteSequence {
    abstract fun size(): Int

    abstract fun byteAt(index: Int): Byte
}
