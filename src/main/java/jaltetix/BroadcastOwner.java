package jaltetix;

import java.util.concurrent.CopyOnWriteArraySet;

// Declared nowhere in the first commit: written from its caller ListenerBroadcaster (the set of listeners
// it passes a value on to).
public final class BroadcastOwner {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
