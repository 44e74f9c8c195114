/*
 * Wraps a single int as an Identity, fixed at construction.
 */
package jaltetix;

public final class IntIdentity implements Identity {
    public final int value;

    public IntIdentity(int value) {
        this.value = value;
    }
}
