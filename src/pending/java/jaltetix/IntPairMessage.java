/*
 * Holds two optional int32 fields, field 1 (`first`) and field 2 (`second`), in protobuf wire
 * form; a bit in `bitField0` records each field's presence. The parsing constructor reads tags
 * until the end of input, copying any unrecognised field into `unknownFields`. `bind` writes the
 * present fields and then those raw unknown bytes. `getPriority` computes the serialized size once
 * and memoizes it, and `bind` calls it before writing.
 */
package jaltetix;

import java.io.IOException;

public final class IntPairMessage extends BaseRequest {
    public static final IntPairMessage DEFAULT_INSTANCE;
    public static final MessageParser3 PARSER = new MessageParser3(24);
    public int bitField0;
    public int first;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public int second;
    /**
     * Raw bytes of fields this message does not recognise, written back unchanged so they survive
     * a parse and reserialize.
     */
    public final ByteString2 unknownFields;

    static {
        IntPairMessage intPairMessage = new IntPairMessage();
        DEFAULT_INSTANCE = intPairMessage;
        intPairMessage.first = 0;
        intPairMessage.second = 0;
    }

    public IntPairMessage() {
        // -1 marks "not yet known" for both memo fields.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    /**
     * Only unknown fields come from the builder in this constructor; `first`, `second` and
     * `bitField0` keep their defaults here.
     */
    public IntPairMessage(BaseRequest2 baseRequest2) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = baseRequest2.unknownFields;
    }

    public IntPairMessage(CodedInputStream codedInputStream) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            this.first = 0;
            this.second = 0;
            ByteStringOutput byteStringOutput = new ByteStringOutput();
            CodedOutputStream3 output = CodedOutputStream3.newInstance(byteStringOutput, 1);
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 marks end of input. `skipField` returning false, at an end-group
                        // tag, also stops the loop.
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type: 8 is field 1 as a varint, and 16 is field 2.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.first = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.second = codedInputStream.readInt32();
                                continue;
                            }
                            if (codedInputStream.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException invalid) {
                        // The partially filled message rides along on the exception so callers can
                        // inspect what was read.
                        invalid.unfinishedMessage = this;
                        throw invalid;
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                }
            } finally {
                // Runs even when parsing fails, so `unknownFields` is always assigned.
                try {
                    output.flush();
                } catch (IOException ignored) {
                }
                this.unknownFields = byteStringOutput.toByteString();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void bind(CodedOutputStream3 codedOutputStream3) {
        getPriority();
        // The presence bit, not the value, decides output: a field set to 0 is still written, and
        // an unset one is omitted.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream3.writeInt32(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream3.writeInt32(2, this.second);
        }
        codedOutputStream3.writeRaw(this.unknownFields);
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return new IntPairMessageBuilder(0);
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        IntPairMessageBuilder builder = new IntPairMessageBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getPriority() {
        int size;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            // The size is one tag byte plus the varint. For example, 150 takes 2 bytes, so 3 in
            // total; negative values take the 10-byte form.
            size = CodedOutputStream3.computeInt32Size(1, this.first);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream3.computeInt32Size(2, this.second);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call caches 1 and every later call returns
        // true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
