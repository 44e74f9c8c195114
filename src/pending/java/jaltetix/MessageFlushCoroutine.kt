/*
 * Sends pending messages once at least one registered messenger client has a ready store. Two
 * message lists are built from pendingMessages with arguments 2 and 1, null results are dropped,
 * and the rest are ordered by SortComparator. Each message goes through messenger.sender; if there
 * is no sender or sending throws RemoteException, the message is offered to pendingQueue instead.
 */
package jaltetix

import android.os.RemoteException

class MessageFlushCoroutine(
    val messenger: MessageFactory,
    val pendingMessages: List<MessageCreationParams>
) {

    suspend fun flush() {
        val map = MessengerClientRegistry.getMessengerClients()
        if (map.isEmpty() || map.values.none { it.store.isReady() }) {
            return
        }

        listOf(
            messenger.createMessageList(pendingMessages, 2),
            messenger.createMessageList(pendingMessages, 1),
        ).filterNotNull()
            .sortedWith(SortComparator())
            .forEach { message ->
                val sender = messenger.sender
                // Sender and queue are read again for each message, so a change to
                // messenger.sender between messages takes effect for later ones.
                val pendingQueue = messenger.pendingQueue
                if (sender != null) {
                    try {
                        message.what
                        sender.send(message)
                    } catch (e: RemoteException) {
                        // Keep the message for a later attempt
                        message.what
                        val success = pendingQueue.offer(message)
                        if (success) {
                            pendingQueue.size
                        }
                    }
                } else {
                    val success = pendingQueue.offer(message)
                    message.what
                    if (success) {
                        pendingQueue.size
                    }
                }

            }
    }
}
