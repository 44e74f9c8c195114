/*
 * Builder for a message with a millisecond time and a count. Each setter calls copyOnWrite before
 * writing, so changes go to this builder's own copy of the instance.
 */
package jaltetix;

public final class TimedRecordBuilder extends AbstractProtoBuilder implements RecordOrBuilder {

    public final void setTimeMillis(long value) {
        copyOnWrite();
        ProtoMessage2.setTimeMillis((ProtoMessage2) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        ProtoMessage2.setCount((ProtoMessage2) this.instance, value);
    }

    public TimedRecordBuilder(ProtoContext protoContext) {
        super(protoContext);
    }
}
