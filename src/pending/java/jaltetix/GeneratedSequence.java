/*
 * Source of iterators with two modes chosen by kind. In kind 0 it holds an initial-value function
 * and a next-value mapper. In kind 1 it holds another IteratorSource paired with
 * DefaultValueMapper.a. iterator() passes this object to InitialValueIterator for kind 0 and to
 * NextValueIterator otherwise, so those iterators get both source and nextValueFn through it.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class GeneratedSequence implements IteratorSource {
    public final int kind;
    /**
     * Holds a Function0 when kind is 0 and an IteratorSource when kind is 1, so kind must be
     * checked before casting.
     */
    public final Object source;
    public final ValueMapper nextValueFn;

    public GeneratedSequence(ValueMapper getNextValue, Function0 getInitialValue) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(getInitialValue, "getInitialValue");
        Intrinsics.checkNotNullParameter(getNextValue, "getNextValue");
        this.source = getInitialValue;
        this.nextValueFn = getNextValue;
    }

    public GeneratedSequence(IteratorSource sequence) {
        DefaultValueMapper mapper = DefaultValueMapper.a;
        this.kind = 1;
        this.source = sequence;
        this.nextValueFn = mapper;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            // Any kind other than 0 goes to NextValueIterator, which here means only kind 1.
            default:
                return new NextValueIterator(this);
            case 0:
                return new InitialValueIterator(this);
        }
    }
}
