/*
 * Wraps a LiteMessage through the AbstractWrapper constructor, adding nothing else.
 */
package jaltetix;

public final class MessageBuilder3 extends AbstractWrapper {
    public MessageBuilder3(final LiteMessage message) {
        super(message);
    }

}
