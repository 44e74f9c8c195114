package jaltetix

/** Builds maps from Pair3 entries (the callers' mapOf). */
object ParamMapper {
    @JvmStatic
    fun mapOf(vararg pairs: Pair3): Map<Any?, Any?> = pairs.associate { it.first to it.second }

    /** The same, in the pairs' order (GeocodingRepository's address map). */
    @JvmStatic
    fun toLinkedMap(vararg pairs: Pair3): LinkedHashMap<Any?, Any?> = pairs.associateTo(LinkedHashMap()) { it.first to it.second }
}
