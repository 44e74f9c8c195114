/*
 * Mutable holder for one HeldState reference, with no synchronization.
 */
package jaltetix;

public final class StateHolder2 {

    public HeldState state;
}
