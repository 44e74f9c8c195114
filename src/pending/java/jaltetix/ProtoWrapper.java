/*
 * Wraps a GeneratedMessage, passing it unchanged to the AbstractWrapper constructor.
 */
package jaltetix;

public final class ProtoWrapper extends AbstractWrapper {
    public ProtoWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
