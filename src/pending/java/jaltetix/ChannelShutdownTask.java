/*
 * Runs one of three shutdown-related actions for a NowPlayingInfo, chosen by kind. Kind 0 shuts
 * down the owner's stream registry, but only when it has no pending calls. Kind 1 forces shutdown
 * by cancelling pending calls, notifying every registered stream and shutting down the transport.
 * Any other value calls update on the owner's owner. Both shutdown paths first clear the state to
 * null if it still holds INITIAL_STATE.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collection;

public final class ChannelShutdownTask implements Runnable {
    public final int kind;
    public final NowPlayingInfo owner;

    public ChannelShutdownTask(NowPlayingInfo nowPlayingInfo, int i) {
        this.kind = i;
        this.owner = nowPlayingInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NowPlayingInfo channel = this.owner;
                // A non-null pendingCalls collection makes the graceful path return without
                // touching the state or the registry.
                if (channel.owner.pendingCalls == null) {
                    if (channel.state.get() == Request2.INITIAL_STATE) {
                        channel.state.set(null);
                    }
                    channel.owner.streamRegistry.shutdown(Request2.SHUTDOWN_STATUS);
                    return;
                }
                return;
            case 1:
                NowPlayingInfo nowPlayingInfo = this.owner;
                if (nowPlayingInfo.state.get() == Request2.INITIAL_STATE) {
                    nowPlayingInfo.state.set(null);
                }
                Collection collection = nowPlayingInfo.owner.pendingCalls;
                if (collection != null) {
                    for (PendingCall call : (Collection<PendingCall>) collection) {
                        // Each pending call is cancelled with a null cause before the registry is
                        // shut down.
                        call.cancel("Channel is forcefully shutdown", null);
                    }
                }
                StreamRegistry registry = nowPlayingInfo.owner.streamRegistry;
                ResponseHeaders jf = Request2.SHUTDOWN_NOW_STATUS;
                registry.shutdown(jf);
                ArrayList arrayList;
                synchronized (registry.lock) {
                    // The streams are copied while holding the registry lock. Each stream is then
                    // notified outside the lock, so changes to the registry during that loop do
                    // not disturb the iteration.
                    arrayList = new ArrayList<>((Collection) registry.streams);
                }
                for (PendingStream stream : (ArrayList<PendingStream>) arrayList) {
                    stream.setTabPages(jf);
                }
                ((Request2) registry.owner).transport.shutdownNow(jf);
                return;
            default:
                this.owner.owner.update();
                return;
        }
    }
}
