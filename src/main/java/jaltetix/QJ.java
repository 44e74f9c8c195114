package jaltetix;

/**
 * The failure to encode a value (e.g. a map key that is no String); declared nowhere, written from
 * its one caller, JsonValueWriter.
 */
public final class QJ extends RuntimeException {
    public QJ(String message, Throwable cause) {
        super(message, cause);
    }
}
