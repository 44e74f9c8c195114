/*
 * Checked exception that carries only a message string and no cause.
 */
package jaltetix;

public final class ProcessingException extends Exception {
    public ProcessingException(String s) {
        super(s);
    }
}
