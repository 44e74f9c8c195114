/*
 * Adds nothing to ZJ1; the aK1 argument goes straight to its constructor.
 */
package jaltetix;

public final class ForwardingWrapper extends ZJ1 {
    public ForwardingWrapper(aK1 message) {
        super(message);
    }
}
