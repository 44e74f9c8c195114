/*
 * Suspends while fetching server time from the owner's serverTimeApi and returns it untyped.
 */
package jaltetix

class SuspendInvocation(private val owner: AlertRepository) {

    suspend operator fun invoke(): Any? {
        return owner.serverTimeApi.getServerTime()
    }
}
