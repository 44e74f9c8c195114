/*
 * Wraps createSegment as a two-argument function reference with one shared INSTANCE. invoke
 * unboxes the segment id as a long and builds a new ChannelSegment linked after the given segment,
 * reusing that segment's previous field as the source; checkNotNull throws if that field is null.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegmentsKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // jaltetix.Function2
    public final Object invoke(Object segmentId, Object previousSegment) {
        long longValue = ((Number) segmentId).longValue();
        ChannelSegment segment = (ChannelSegment) previousSegment;
        ChannelSegment emptySegment = ChannelSegmentsKt.emptySegment;
        DataSource2 source = segment.previous;
        Intrinsics.checkNotNull(source);
        return new ChannelSegment(longValue, segment, source, 0);
    }
}
