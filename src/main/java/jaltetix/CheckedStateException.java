/*
 * Final IllegalStateException subtype that takes only a message and gives callers a distinct type
 * to catch.
 */
package jaltetix;

public final class CheckedStateException extends IllegalStateException {

    public CheckedStateException(String message) {
        super(message);
    }
}
