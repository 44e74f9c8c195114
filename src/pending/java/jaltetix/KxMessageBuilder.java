/*
 * Builder for KxMessage that sets three long window values. Each setter calls copyOnWrite before
 * writing to the held instance through KxMessage's static setter, so any new setter must keep that
 * order.
 */
package jaltetix;

public final class KxMessageBuilder extends AbstractProtoBuilder implements KxMessageOrBuilder {

    public KxMessageBuilder(ProtoContext protoContext) {
        super(protoContext);
    }

    public final void setWindowStart(long value) {
        copyOnWrite();
        KxMessage.setWindowStart((KxMessage) this.instance, value);
    }

    public final void setWindowEnd(long value) {
        copyOnWrite();
        KxMessage.setWindowEnd((KxMessage) this.instance, value);
    }

    public final void setWindowLength(long value) {
        copyOnWrite();
        KxMessage.setWindowLength((KxMessage) this.instance, value);
    }
}
