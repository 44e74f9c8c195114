/*
 * Wrapper over an aK1 message that adds nothing to AbstractWrapper.
 */
package jaltetix;

public final class MessageWrapper extends AbstractWrapper {
    public MessageWrapper(aK1 message) {
        super(message);
    }
}
