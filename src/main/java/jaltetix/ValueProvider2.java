/*
 * Abstract contract for subclasses to supply an integer level and an active flag.
 */
package jaltetix;

public abstract class ValueProvider2 {
    public abstract int getLevel();

    public abstract boolean isActive();
}
