package jaltetix

import io.grpc.Attributes
import io.grpc.NameResolver
import io.grpc.SynchronizationContext

/**
 * gRPC's retrying name resolver (written from its first-commit users: RetryingNameResolverWrapper is
 * its listener, TaskResultHandler its result listener, TaskRunner's default kind and ResolverTask
 * its retry): the wrapped resolver, the sync context results are handled on, and the retry
 * scheduler (a ResolverHolder).
 */
class ResolutionListenerHelper(
    @JvmField val delegate: NameResolver,
    @JvmField val syncContext: SynchronizationContext,
    @JvmField val resolverHelper: OptionalMarker,
) {
    /** Asks the wrapped resolver to resolve again. */
    fun refresh() = delegate.refresh()

    companion object {
        /** The attribute under which a bound result carries its TaskResultHandler. */
        @JvmField
        val RESOLUTION_LISTENER_KEY: Attributes.Key<TaskResultHandler> =
            Attributes.Key.create("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY")
    }
}

/** The retrying resolver's delayed refresh (kind 12, the only kind): resolves again. */
class ResolverTask(private val host: ResolutionListenerHelper, private val kind: Int) : Runnable {
    override fun run() = host.refresh()
}
