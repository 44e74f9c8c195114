/*
 * Checked exception that carries a message and, optionally, an underlying cause.
 */
package jaltetix;

public final class DataLoadException extends Exception {
    public DataLoadException(String message) {
        super(message);
    }

    public DataLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
