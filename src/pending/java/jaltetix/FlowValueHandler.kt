package jaltetix

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * The result of handle is whatever collectTo returns.
 */
class FlowValueHandler(private val handler: ChannelFlow) {
    /**
     * Lets the flow collect into the given producer scope
     */
   suspend fun handle(collector: ProducerScope) = handler.collectTo(collector)
}
