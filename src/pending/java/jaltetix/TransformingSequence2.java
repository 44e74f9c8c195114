/*
 * Sequence pairing a source sequence with a value mapper, both required non-null; iterator hands
 * this object to a new TransformingSequenceIterator.
 */
package jaltetix;

import java.util.Iterator;

public final class TransformingSequence2 implements IteratorSource {
    public final IteratorSource sequence;
    public final ValueMapper transformer;

    public TransformingSequence2(IteratorSource sequence, ValueMapper transformer) {
        LangChecks.checkParamNotNull(sequence, "sequence");
        LangChecks.checkParamNotNull(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new TransformingSequenceIterator(this);
    }
}
