/*
 * Abstract unchecked exception base whose only constructor passes the message straight to
 * RuntimeException.
 */
package jaltetix;

public abstract class AppException2 extends RuntimeException {
    public AppException2(String message) {
        super(message);
    }
}
