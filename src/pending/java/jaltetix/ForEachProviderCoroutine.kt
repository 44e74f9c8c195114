/*
 * Passes the first four arguments to submit on each registered provider, in list order.
 */
package jaltetix

suspend fun forEachProvider(p1: String, p2: String, zipCode: Double, operation: Int, defaultValue: String) {
    val providers = ProviderRegistry.shared.providers
    for (p in providers) {
        p.submit(p1, p2, zipCode, operation)
    }
}
