/*
 * Marks the shared ChainedBuffer dirty while holding its lock, then calls update after releasing
 * the lock.
 */
package jaltetix;

public final class StateDirtyNotifier {

    public final ChainedBuffer buffer;

    public StateDirtyNotifier(ChainedBuffer buffer) {
        this.buffer = buffer;
    }

    public final void markDirty() {
        ChainedBuffer chainedBuffer = this.buffer;
        synchronized (chainedBuffer) {
            chainedBuffer.dirty = true;
        }
        this.buffer.update();
    }
}
