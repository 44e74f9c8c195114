/*
 * IntFunction that ignores its int argument and returns null for every input.
 */
package jaltetix;

import java.util.function.IntFunction;

public final class NullFactory implements IntFunction {
    @Override
    public final Object apply(final int i) {
        return null;
    }
}
