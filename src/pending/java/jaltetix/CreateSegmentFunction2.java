/*
 * Exposes segment creation as a two-argument function reference. invoke turns its first argument
 * into a long id and builds a new SemaphoreSegment linked to the second argument, and the shared
 * INSTANCE carries the target's name and JVM signature.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction2 extends FunctionReferenceBase implements Function2 {
    /**
     * Shared function reference that creates a semaphore segment from an id and the previous
     * segment.
     */
    public static final CreateSegmentFunction2 INSTANCE = new CreateSegmentFunction2(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id may come in as any boxed Number, and an argument that is not a Number fails here
        // with ClassCastException.
        long id = ((Number) p0).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p1;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, prev, 0);
    }
}
