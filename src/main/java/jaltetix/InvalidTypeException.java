package jaltetix;

/** Thrown by a switch over an enum that meets a constant it has no branch for. */
public final class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(int code) {
        super("No branch for this value (" + code + ")");
    }

    public InvalidTypeException(String message) {
        super(message);
    }
}
