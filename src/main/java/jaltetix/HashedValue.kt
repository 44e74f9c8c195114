package jaltetix

/** A text and its hash. */
data class HashedValue(val input: String, val hash: String)
