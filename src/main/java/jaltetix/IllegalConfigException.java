/*
 * An unchecked IllegalArgumentException subtype that takes a message and, optionally, a cause.
 */
package jaltetix;

public class IllegalConfigException extends IllegalArgumentException {

    public IllegalConfigException(String str) {
        super(str);
    }

    public IllegalConfigException(String str, Throwable th) {
        super(str, th);
    }
}
