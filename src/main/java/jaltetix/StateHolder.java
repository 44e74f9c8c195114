/*
 * Pairs a fixed StateSource with a mutable enabled flag that starts false.
 */
package jaltetix;

public final class StateHolder {
    public boolean enabled;
    public final StateSource source;

    public StateHolder(StateSource source) {
        this.source = source;
    }
}
