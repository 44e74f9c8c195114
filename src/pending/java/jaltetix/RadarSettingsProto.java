/*
 * Protocol-buffer message with int32 fields 1 and 2, ProtoType sub-messages 3 and 4, and int32
 * fields 5 and 6, with one presence bit per field in bitField0_. The parsing constructor fills the
 * fields from a wire stream and keeps unrecognised fields as raw bytes. getSerializedSize and
 * writeTo handle only fields whose bit is set, in field-number order, followed by extensions and
 * the unknown bytes. isInitialized and the serialized size are each computed once and cached, so
 * the fields must not change afterward.
 */
package jaltetix;

import java.io.IOException;

public final class RadarSettingsProto extends GeneratedMessageBase {
    public static final MessageParser3 PARSER = new MessageParser3(21);
    public static final RadarSettingsProto DEFAULT_INSTANCE = new RadarSettingsProto();
    /**
     * Presence bits do not follow field order: 1 is frameId, 2 frameCount, 4 origin, 8 zoomLevel,
     * 16 destination and 32 tileSize.
     */
    public int bitField0_;
    public int frameCount_;
    public int frameId_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size, -1 until getSerializedSize first runs.
     */
    public int memoizedSize = -1;
    public final ImmutableBytes unknownFields;
    public ProtoType origin_;
    public ProtoType destination_;
    public int zoomLevel_;
    public int tileSize_;

    public RadarSettingsProto(MessageBuilderBase builder) {
        super(builder);
        // Carries over the raw unknown-field bytes collected by the builder.
        this.unknownFields = builder.unknownFields;
    }

    public RadarSettingsProto() {
        super();
        this.unknownFields = ImmutableBytes.EMPTY;
    }

    public RadarSettingsProto(MessageInput input, KeyedRegistry extensionRegistry) throws ProtoParseException {
        frameId_ = 0;
        frameCount_ = 0;
        this.origin_ = ProtoType.DEFAULT_INSTANCE;
        this.destination_ = ProtoType.DEFAULT_INSTANCE;
        zoomLevel_ = 0;
        tileSize_ = 0;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        // Unrecognised fields are re-encoded into this stream and become unknownFields when
        // parsing ends.
        CodedOutputStream3 unknownFieldsCodedOutput = CodedOutputStream3.newInstance(unknownFieldsOutput, 1);

        try {
            boolean done = false;
            while (!done) {
                try {
                    // Each tag is the field number shifted left by three plus the wire type, so 8,
                    // 16, 40 and 48 are varint fields 1, 2, 5 and 6, and 26 and 34 are
                    // length-delimited fields 3 and 4.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Tag 0 marks the end of the input.
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.frameId_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.frameCount_ = input.readInt32();
                            break;
                        case 26:
                            ValueMessageBuilder subBuilder = null;
                            // When origin already appeared earlier in the stream, the new copy is
                            // merged into a builder made from the old one, so both occurrences are
                            // combined rather than the earlier one being dropped.
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = ProtoType.newBuilder(this.origin_);
                            }

                            this.origin_ = (ProtoType) input.readMessage(ProtoType.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.origin_);
                                this.origin_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            break;
                        case 34:
                            subBuilder = null;
                            // Same merge as for origin, keyed on bit 16 for destination.
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = ProtoType.newBuilder(this.destination_);
                            }

                            this.destination_ = (ProtoType) input.readMessage(ProtoType.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.destination_);
                                this.destination_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 16;
                            break;
                        case 40:
                            this.bitField0_ |= 8;
                            this.zoomLevel_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.tileSize_ = input.readInt32();
                            break;
                        default:
                            // parseUnknownField copies the field into the unknown-field stream; a
                            // false return stops the loop as if the input had ended.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (ProtoParseException parseException) {
                    // The partly filled message is attached to the exception so a caller can still
                    // inspect what was read; I/O errors are wrapped the same way.
                    parseException.unfinishedMessage = this;
                    throw parseException;
                } catch (IOException ioException) {
                    ProtoParseException wrapped = new ProtoParseException(ioException.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException flushException) {
                // A failed flush is ignored; whatever was written is kept.
            } finally {
                // This runs even when parsing throws, so unknownFields is always assigned and the
                // message is made immutable in both cases.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.makeImmutable();
        }
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        MapEntryMessageBuilder builder = new MapEntryMessageBuilder();
        // A new builder starts with both sub-messages at their default instances rather than null.
        builder.origin_ = ProtoType.DEFAULT_INSTANCE;
        builder.destination_ = ProtoType.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Plain assignment is enough here because size was just reset to 0.
                size = CodedOutputStream3.computeInt32Size(1, this.frameId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream3.computeInt32Size(2, this.frameCount_);
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream3.computeMessageSize(3, this.origin_);
            }

            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream3.computeMessageSize(4, this.destination_);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream3.computeInt32Size(5, this.zoomLevel_);
            }

            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream3.computeInt32Size(6, this.tileSize_);
            }

            size += this.getUnknownFieldsSerializedSize();
            // Example: with only frameId = 5 and frameCount = 3 set and no unknown bytes, each
            // field costs one tag byte and one value byte, giving 4 plus whatever
            // getUnknownFieldsSerializedSize adds.
            size += this.unknownFields.size();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        MapEntryMessageBuilder builder = new MapEntryMessageBuilder();
        builder.origin_ = ProtoType.DEFAULT_INSTANCE;
        builder.destination_ = ProtoType.DEFAULT_INSTANCE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream3 output) throws IOException {
        // Called to fill memoizedSize before any bytes are written; the result is discarded.
        this.getSerializedSize();
        final CacheEditor extensionWriter = this.getExtensionWriter();

        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.frameId_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.frameCount_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.origin_);
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(4, this.destination_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(5, this.zoomLevel_);
        }

        if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.tileSize_);
        }

        // Extensions go out after the six known fields, and the raw unknown bytes are appended
        // last.
        extensionWriter.writeTo(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final AbstractFlowSource getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if ((this.bitField0_ & 2) == 2) {
            if ((this.bitField0_ & 4) == 4 && !this.origin_.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if ((this.bitField0_ & 16) == 16 && !this.destination_.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasRequiredFields()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    static {
        // bitField0_ stays 0, so the default instance reports no field as present, and its
        // sub-messages default to ProtoType.DEFAULT_INSTANCE rather than null.
        DEFAULT_INSTANCE.frameId_ = 0;
        DEFAULT_INSTANCE.frameCount_ = 0;
        DEFAULT_INSTANCE.origin_ = ProtoType.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.zoomLevel_ = 0;
        DEFAULT_INSTANCE.destination_ = ProtoType.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.tileSize_ = 0;
    }
}
