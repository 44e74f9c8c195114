/*
 * Holds one mutable int that callers read and change directly.
 */
package jaltetix;

public final class Counter3 {
    public int value;
}
