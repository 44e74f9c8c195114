/*
 * Sends one element to a channel and reports the outcome as a ChannelResult. A completed send
 * gives success, and any thrown exception gives closed carrying that exception.
 */
package jaltetix

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

internal class SendToChannel(
    private val channel: SendChannel<Any?>,
    private val element: Any?
) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun send(): ChannelResult<Unit> {
        val result = runCatching { channel.send(element) }
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(result.exceptionOrNull())
        }
    }
}
