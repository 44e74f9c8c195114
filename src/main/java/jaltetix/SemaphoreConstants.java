/*
 * Tuning values and state markers for a coroutine semaphore; the two sizes read JVM system
 * properties, each falling back to its default.
 */
package jaltetix;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    /**
     * Default 100, accepted range 1 up to Integer.MAX_VALUE, the same bounds as the segment size
     * below.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final Symbol PERMIT_STATE = new Symbol("PERMIT");
    public static final Symbol TAKEN_STATE = new Symbol("TAKEN");
    public static final Symbol BROKEN_STATE = new Symbol("BROKEN");
    public static final Symbol CANCELLED_STATE = new Symbol("CANCELLED");
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
