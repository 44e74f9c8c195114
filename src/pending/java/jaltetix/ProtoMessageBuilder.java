/*
 * Builder for a composite message. Each of its three setters builds a sub-message from the given
 * builder and stores it in the composite instance being built.
 */
package jaltetix;

public final class ProtoMessageBuilder extends AbstractProtoBuilder implements MessageOrBuilder {
    public ProtoMessageBuilder(ProtoContext protoContext) {
        super(protoContext);
    }
    public final void setPrimary(CollectionBuilder builder) {
        // Every setter calls copyOnWrite before touching this.instance, and then casts the
        // argument builder's buildMessage result to the expected sub-message type.
        copyOnWrite();
        CompositeMessage.setPrimary((CompositeMessage) this.instance, (CollectionMessage) builder.buildMessage());
    }
    public final void setSecondary(SecondaryBuilder builder) {
        copyOnWrite();
        CompositeMessage.setSecondary((CompositeMessage) this.instance, (SecondaryMessage) builder.buildMessage());
    }
    public final void setTertiary(TertiaryBuilder builder) {
        copyOnWrite();
        CompositeMessage.setTertiary((CompositeMessage) this.instance, (TertiaryMessage) builder.buildMessage());
    }
}
