/*
 * Unchecked exception for missing required fields; the no-argument form gives a generic message.
 */
package jaltetix;

public final class s60 extends RuntimeException {
    public s60() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public s60(String message) {
        super(message);
    }
}
