package jaltetix

/**
 * Every method except clear suspends; clear alone is synchronous.
 */
interface CacheBackend {
   suspend fun fetch(info: ComponentInfo?): Any?

   suspend fun refresh(): Any?

   suspend fun submit(name: String, type: String, value: Double, count: Int): Any?

   fun clear()
}
