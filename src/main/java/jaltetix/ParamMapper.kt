package jaltetix

/** Builds maps from Pair3 entries (the callers' mapOf). */
object ParamMapper {
    @JvmStatic
    fun mapOf(vararg pairs: Pair3): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
