/*
 * Immutable boolean wrapper with a shared FALSE instance; two flags are equal only when both are
 * exactly Flag with the same enabled value, and hashCode is 31 when enabled and 0 otherwise.
 */
package jaltetix;

public final class Flag {
    public static final Flag FALSE = new Flag(false);
    public final boolean enabled;

    public Flag(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && Flag.class == obj.getClass() && this.enabled == ((Flag) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.enabled ? 1 : 0) * 31;
    }
}
