/*
 * Protocol-buffer message with three optional fields: an enum mode (field 1), a nested ProtoType
 * (field 2) and an int32 value (field 3). One bit of bitField0 records the presence of each field,
 * and the parser, the size computation and the writer all consult the same bits. Unrecognized
 * input is kept as raw bytes in unknownFields and written after the known fields, so it
 * round-trips. The serialized size and the initialization result are cached after their first
 * computation.
 */
package jaltetix;

import java.io.IOException;

public final class ProtoRecord extends BaseRequest {
    public static final ProtoRecord DEFAULT_INSTANCE;
    public static final MessageParser3 PARSER;
    /**
     * Presence bits: 1 for mode, 2 for nestedMessage and 4 for value.
     */
    public int bitField0;
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public Projection mode;
    public ProtoType nestedMessage;
    public final ByteString2 unknownFields;
    public int value;

    public ProtoRecord() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    public ProtoRecord(CodedInput codedInput, KeyedRegistry extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Fields start at their defaults, so absent fields read the same as in
            // DEFAULT_INSTANCE.
            this.mode = Projection.INV;
            this.nestedMessage = ProtoType.DEFAULT_INSTANCE;
            this.value = 0;
            ByteStringOutput newOutput = new ByteStringOutput();
            CodedOutputStream3 unknownFieldsOutput = CodedOutputStream3.newInstance(newOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInput.readTag();
                        // A tag of 0 means the input is exhausted.
                        if (tag != 0) {
                            // A tag combines the field number and the wire type: 8 is field 1 as a
                            // varint, 18 is field 2 length-delimited, and 24 is field 3 as a
                            // varint.
                            if (tag == 8) {
                                int rawValue = codedInput.readInt32();
                                Projection projection = Projection.valueOf(rawValue);
                                // An enum number with no Projection constant is not dropped. Its
                                // tag and raw number go to the unknown fields, and bit 1 stays
                                // clear.
                                if (projection == null) {
                                    unknownFieldsOutput.writeRawVarint32(tag);
                                    unknownFieldsOutput.writeRawVarint32(rawValue);
                                } else {
                                    this.bitField0 |= 1;
                                    this.mode = projection;
                                }
                            } else if (tag == 18) {
                                // If field 2 was already seen, the new occurrence is merged into
                                // the earlier message instead of replacing it.
                                ProtoTypeBuilder builder = (this.bitField0 & 2) == 2 ? ProtoType.newBuilder(this.nestedMessage) : null;
                                ProtoType protoType = (ProtoType) codedInput.readMessage(ProtoType.PARSER, extensionRegistry);
                                this.nestedMessage = protoType;
                                if (builder != null) {
                                    builder.mergeFrom(protoType);
                                    this.nestedMessage = builder.buildPartial();
                                }
                                this.bitField0 |= 2;
                            } else if (tag == 24) {
                                this.bitField0 |= 4;
                                this.value = codedInput.readInt32();
                            } else if (!codedInput.skipField(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (ProtoParseException e) {
                        // The partly parsed message is attached to the exception, so callers can
                        // still inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        ProtoParseException parseException = new ProtoParseException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                } catch (Throwable t) {
                    // Even on failure, the unknown fields gathered so far are flushed and stored
                    // before the throwable propagates.
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    throw t;
                }
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies only the unknown fields, so all presence bits stay clear.
     */
    public ProtoRecord(SerializedForm serializedForm) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = serializedForm.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Only fields whose bit is set are counted, plus the raw unknown bytes. With bitField0 =
        // 5, for example, mode and value are sized and nestedMessage is skipped.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream3.computeEnumSize(1, this.mode.getNumber()) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream3.computeMessageSize(2, this.nestedMessage);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream3.computeInt32Size(3, this.value);
        }
        int total = size + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return ProtoRecordBuilder.create();
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        ProtoRecordBuilder builder = ProtoRecordBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream3 codedOutputStream) {
        // Called first so that this message's size is cached before the fields are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.mode.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(2, this.nestedMessage);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeInt32(3, this.value);
        }
        // Unknown fields go last, after the known fields in field-number order.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only the nested message can be uninitialized. The enum and int fields never fail this
        // check.
        if ((this.bitField0 & 2) == 2 && !this.nestedMessage.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PARSER = new MessageParser3(17);
        // The default instance has no presence bits set, so none of its fields are written.
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        instance.mode = Projection.INV;
        instance.nestedMessage = ProtoType.DEFAULT_INSTANCE;
        instance.value = 0;
    }
}
