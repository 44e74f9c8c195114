/*
 * Flow collector that forwards each emitted value to a send channel. emit returns the suspension
 * marker when send suspends and Unit otherwise, so the flow goes on only after the channel has
 * taken the value.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelEmitter implements FlowCollector {
    public final SendChannel channel;

    public ChannelEmitter(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object send = this.channel.send(obj, continuation);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
