/*
 * Holds a sun.misc.Unsafe handle together with a kind code chosen by the caller.
 */
package jaltetix;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends UnsafeBase {
    public final int kind;

    public UnsafeAccessor(Unsafe unsafe, int i) {
        this.kind = i;
        this.unsafe = unsafe;
    }
}
