/*
 * Holds one typed sample value in the protocol buffer wire format: a kind enum, a zigzag-encoded
 * long, a float, a double, five int fields read as enums, an optional MetaMessage and a repeated
 * list of nested SampleMessage items. The stream constructor starts from the initFields defaults,
 * marks each field it reads with a bit in bitField0, and keeps unrecognized tags and unknown enum
 * values as raw bytes. getPriority and bind walk the fields in the same order and skip any whose
 * bit is clear; isInitialized checks meta and items recursively.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleMessage extends BaseRequest {
    public static final MessageParser3 PARSER = new MessageParser3(2);
    public static final SampleMessage DEFAULT_INSTANCE = new SampleMessage();
    public byte memoizedIsInitialized = (byte) -1;
    public int memoizedSerializedSize = -1;
    public final ByteString2 unknownFields;
    /**
     * Presence bits: 1 type_, 2 longValue_, 4 floatValue_, 8 doubleValue_, 16/32/64
     * intField5_/6_/7_, 128 meta_, 512 intField10_, 256 intField11_. Items have no bit; they count
     * as present when the list is non-empty.
     */
    public int bitField0;
    public int intField11_;
    public int intField10_;
    public List items_;
    public MetaMessage meta_;
    public int intField7_;
    public int intField6_;
    public int intField5_;
    public double doubleValue_;
    public float floatValue_;
    public long longValue_;
    public ValueKind type_;

    static {
        // Only the default instance gets defaults here; the no-argument constructor alone leaves
        // fields at Java zero values and null.
        DEFAULT_INSTANCE.initFields();
    }

    public SampleMessage() {
        this.unknownFields = ByteString2.EMPTY;
    }

    public SampleMessage(CodedInputStream input, KeyedRegistry extensionRegistry) {
        try {
            // Defaults are set before reading, so absent fields keep them, and items_ starts as
            // the shared empty list.
            initFields();
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream3 codedOutput = CodedOutputStream3.newInstance(unknownFieldsOutput, 1);
            // Bit 256 here only tracks whether items_ became a mutable list; it is separate from
            // bit 256 of bitField0, which marks intField11_.
            int mutableBitField0 = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint. An enum number ValueKind does not know
                            // is kept by writing the tag and number into the unknown-field stream,
                            // leaving type_ and its presence bit unchanged.
                            case 8: {
                                int rawValue = input.readEnum();
                                ValueKind kind = ValueKind.valueOf(rawValue);
                                if (kind == null) {
                                    codedOutput.writeRawVarint32(tag);
                                    codedOutput.writeRawVarint32(rawValue);
                                } else {
                                    bitField0 |= 1;
                                    this.type_ = kind;
                                }
                                break;
                            }
                            // Tag 16 is field 2 as a varint, zigzag-decoded: raw 3 gives -(1) ^ 1
                            // = -2 and raw 4 gives 0 ^ 2 = 2, so small magnitudes of either sign
                            // stay short.
                            case 16: {
                                bitField0 |= 2;
                                long value = input.readInt64();
                                this.longValue_ = -(value & 1) ^ (value >>> 1);
                                break;
                            }
                            // Tag 29 is field 3 with wire type 5, four raw bytes read as a float;
                            // tag 33 below is field 4 with wire type 1, eight bytes read as a
                            // double.
                            case 29:
                                bitField0 |= 4;
                                this.floatValue_ = Float.intBitsToFloat(input.readFixed32());
                                break;
                            case 33:
                                bitField0 |= 8;
                                this.doubleValue_ = Double.longBitsToDouble(input.readFixed64());
                                break;
                            // Tags 40, 48 and 56 are fields 5, 6 and 7 as varints, stored as plain
                            // ints without an enum lookup.
                            case 40:
                                bitField0 |= 16;
                                this.intField5_ = input.readEnum();
                                break;
                            case 48:
                                bitField0 |= 32;
                                this.intField6_ = input.readEnum();
                                break;
                            case 56:
                                bitField0 |= 64;
                                this.intField7_ = input.readEnum();
                                break;
                            // Tag 66 is field 8, length-delimited. If meta was already seen, the
                            // new occurrence is merged onto the earlier one through a builder, so
                            // repeated occurrences combine instead of the last replacing the
                            // first.
                            case 66: {
                                MetaMessageBuilder subBuilder;
                                if ((bitField0 & 128) == 128) {
                                    subBuilder = new MetaMessageBuilder(0);
                                    subBuilder.mergeFrom(this.meta_);
                                } else {
                                    subBuilder = null;
                                }
                                MetaMessage meta = this.meta_ = (MetaMessage) input.readMessage(MetaMessage.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(meta);
                                    this.meta_ = subBuilder.buildPartial();
                                }
                                bitField0 |= 128;
                                break;
                            }
                            // Tag 74 is field 9; each entry is parsed recursively with this
                            // class's own PARSER.
                            case 74:
                                if ((mutableBitField0 & 256) != 256) {
                                    this.items_ = new ArrayList<>();
                                    mutableBitField0 |= 256;
                                }
                                this.items_.add(input.readMessage(PARSER, extensionRegistry));
                                break;
                            // Field 10 uses presence bit 512 and field 11 uses 256, the reverse of
                            // their field order.
                            case 80:
                                bitField0 |= 512;
                                this.intField10_ = input.readEnum();
                                break;
                            case 88:
                                bitField0 |= 256;
                                this.intField11_ = input.readEnum();
                                break;
                            default:
                                // A false result from skipField ends parsing; otherwise the
                                // field's bytes have gone to codedOutput.
                                if (!input.skipField(tag, codedOutput)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception, and an IOException is
                        // rewrapped as an InvalidProtocolBufferException carrying it too.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // On failure the items list is still made unmodifiable and the unknown bytes
                    // captured before the exception propagates.
                    if ((mutableBitField0 & 256) == 256) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                    }
                    try {
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    throw failure;
                }
            }
            if ((mutableBitField0 & 256) == 256) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public SampleMessage(MessageBuilderBase builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final int getPriority() {
        int size = this.memoizedSerializedSize;
        // A cached size is reused, so fields changed after the first call would be sized wrongly.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // The enum is sized from the kind's number.
            size = 0 + CodedOutputStream3.computeEnumSize(1, this.type_.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            long value = this.longValue_;
            // The long is zigzag-encoded as the reverse of parsing: -2 becomes (-1) ^ (-4) = 3
            // before its varint size is taken.
            size += CodedOutputStream3.computeTagSize(2) + CodedOutputStream3.computeUInt64SizeNoTag((value >> 63) ^ (value << 1));
        }
        if ((this.bitField0 & 4) == 4) {
            // Fixed-width fields add their tag plus a constant 4 or 8 bytes, whatever the value.
            size += CodedOutputStream3.computeTagSize(3) + 4;
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream3.computeTagSize(4) + 8;
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream3.computeInt32Size(5, this.intField5_);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream3.computeInt32Size(6, this.intField6_);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream3.computeInt32Size(7, this.intField7_);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream3.computeMessageSize(8, this.meta_);
        }
        // Items have no presence bit; an empty list adds nothing.
        for (int i = 0; i < this.items_.size(); i++) {
            size += CodedOutputStream3.computeMessageSize(9, (AbstractFlowSource) this.items_.get(i));
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream3.computeInt32Size(10, this.intField10_);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream3.computeInt32Size(11, this.intField11_);
        }
        // Unknown bytes, unrecognized enum values from parsing included, are counted unchanged.
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return SampleMessageBuilder.newBuilder();
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        SampleMessageBuilder builder = SampleMessageBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void bind(CodedOutputStream3 output) {
        // Fills the size cache before writing.
        getPriority();
        if ((this.bitField0 & 1) == 1) {
            // Fields are written in the same order getPriority sizes them, ending with the raw
            // unknown bytes.
            output.writeEnum(1, this.type_.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            long value = this.longValue_;
            output.writeTag(2, 0);
            output.writeUInt64NoTag((value >> 63) ^ (value << 1));
        }
        if ((this.bitField0 & 4) == 4) {
            float value = this.floatValue_;
            // Wire type 5, then the float's raw bits; the double below uses wire type 1 and its
            // raw long bits, so NaN payloads are written as they are.
            output.writeTag(3, 5);
            output.writeFixed32NoTag(Float.floatToRawIntBits(value));
        }
        if ((this.bitField0 & 8) == 8) {
            double value = this.doubleValue_;
            output.writeTag(4, 1);
            output.writeFixed64NoTag(Double.doubleToRawLongBits(value));
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.intField5_);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(6, this.intField6_);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.intField7_);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(8, this.meta_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(9, (AbstractFlowSource) this.items_.get(i));
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(10, this.intField10_);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(11, this.intField11_);
        }
        output.writeRawBytes(this.unknownFields);
    }

    public final void initFields() {
        // ValueKind.BYTE is the kind a message reports when field 1 was absent.
        this.type_ = ValueKind.BYTE;
        this.longValue_ = 0L;
        this.floatValue_ = 0.0F;
        this.doubleValue_ = 0.0;
        this.intField5_ = 0;
        this.intField6_ = 0;
        this.intField7_ = 0;
        this.meta_ = MetaMessage.DEFAULT_INSTANCE;
        this.items_ = Collections.emptyList();
        this.intField11_ = 0;
        this.intField10_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // A present meta that is not initialized makes the whole message uninitialized, and the
        // false result is cached.
        if ((this.bitField0 & 128) == 128 && !this.meta_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Each nested item is checked recursively; the first failure stops the scan and caches
        // false.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((SampleMessage) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
