/*
 * Checked exception that carries only a message, with no cause.
 */
package jaltetix;

public final class LoadFailedException extends Exception {
    public LoadFailedException(String str) {
        super(str);
    }
}
