/*
 * Signals a failed cast with a ClassCastException that carries the given message.
 */
package jaltetix;

public final class CastFailureException extends ClassCastException {
    public CastFailureException(String str) {
        super(str);
    }
}
