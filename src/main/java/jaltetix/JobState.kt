package jaltetix

/**
 * A named state marker compared by identity (AppUtils' job states, "COMPLETING_ALREADY" and the others):
 * [kind] and [flags] are the values its callers pass with the name (8 and 0).
 */
class JobState(val name: String, val kind: Int, val flags: Int) {
    override fun toString() = "<$name>"
}

/** The empty state of a job, active or not (AppUtils.trueValue and falseValue). */
class BooleanState(val isActive: Boolean) {
    override fun toString() = "Empty{${if (isActive) "Active" else "New"}}"
}

/** A state boxed with its [value] (AppUtils.unwrapValue takes the value out). */
class ResultWrapper(@JvmField val value: Any?)

/** A marker object standing for "no value yet" (AppUtils.emptyMarker). */
class DefaultFactory
