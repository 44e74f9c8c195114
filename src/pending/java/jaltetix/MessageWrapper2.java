/*
 * Wraps a message by passing it unchanged to the AbstractWrapper constructor.
 */
package jaltetix;

public final class MessageWrapper2 extends AbstractWrapper {

    public MessageWrapper2(ProtoMessageBase messagelite) {
        super(messagelite);
    }
}
