/*
 * Immutable holder of a BigDecimal built with BigDecimal.valueOf, which goes through the double's
 * string form, so 90.8333 stays 90.8333 rather than its binary expansion; DEFAULT holds that
 * value.
 */
package jaltetix;

import java.math.BigDecimal;

public final class FixedDecimal {
    public final BigDecimal value;
    public static final FixedDecimal DEFAULT;

    public FixedDecimal(double value) {
        this.value = BigDecimal.valueOf(value);
    }

    static {
        new FixedDecimal(108.0);
        new FixedDecimal(102.0);
        new FixedDecimal(96.0);
        DEFAULT = new FixedDecimal(90.8333D);
    }
}
