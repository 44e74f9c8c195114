/*
 * Callable that wraps one of two values from a ValueSource: kind 0 selects primary, and any other
 * kind selects secondary, with a new wrapper on each call.
 */
package jaltetix;

import java.util.concurrent.Callable;

public final class FieldSupplier implements Callable {
    public final int kind;
    public final ValueSource source;

    public FieldSupplier(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new ValueWrapper(this.source.primary);
            default:
                return new ValueWrapper(this.source.secondary);
        }
    }
}
