/*
 * Pairs a source sequence with a required mapper and an optional second mapper, and hands them to
 * a NextValueIterator whenever iteration starts.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TransformingSequence implements IteratorSource {

    public final IteratorSource sequence;
    public final ValueMapper transformer;
    public final ValueMapper secondaryTransformer;

    /**
     * sequence and transformer must be non-null. secondaryTransformer may be null.
     */
    public TransformingSequence(IteratorSource sequence, ValueMapper transformer, ValueMapper secondaryTransformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
        // Unlike the first two arguments, secondaryTransformer gets no null check, so a null value
        // is stored as is.
        this.secondaryTransformer = secondaryTransformer;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a separate iterator that receives this whole object, so it can reach
        // all three fields.
        Iterator<Object> iteratorObj = new NextValueIterator(this);
        return iteratorObj;
    }
}
