/*
 * Pairs a listener key with an Executor; equality and hashing use only the key, so two
 * registrations with the same key but different executors compare equal.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    public final EmptyMarker7 key;
    public final Executor executor;

    public ListenerRegistration(EmptyMarker7 key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ListenerRegistration)) {
            return false;
        }
        return this.key.equals(((ListenerRegistration) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
