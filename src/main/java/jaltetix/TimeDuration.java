/*
 * Immutable holder pairing an amount and a flex amount with the single TimeUnit in which both are
 * measured.
 */
package jaltetix;

import java.util.concurrent.TimeUnit;

public final class TimeDuration
{
    public final long amount;
    public final long flexAmount;
    public final TimeUnit unit;
    
    public TimeDuration(final long amount, final long flexAmount, final TimeUnit unit) {
        this.amount = amount;
        this.flexAmount = flexAmount;
        this.unit = unit;
    }
}
