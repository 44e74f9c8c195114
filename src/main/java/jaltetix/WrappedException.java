/*
 * Unchecked exception that carries another throwable as its cause.
 */
package jaltetix;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
