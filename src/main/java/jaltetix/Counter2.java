/*
 * Update listener that counts onUpdate calls in an AtomicLong, so concurrent calls each add
 * exactly one.
 */
package jaltetix;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter2 implements UpdateListener {
    public final AtomicLong count;

    /**
     * The counter starts at zero whatever noItems is.
     */
    public Counter2(int noItems) {
        if (noItems != 1) {
            this.count = new AtomicLong();
            return;
        }
        this.count = new AtomicLong();
    }

    @Override
    public final void onUpdate() {
        this.count.getAndAdd(1L);
    }
}
