/*
 * Protocol-buffer style message holding one optional int32 field, number 1, plus extensions and
 * unknown fields, with bit 1 of bits recording whether the field was set. The parsing constructor
 * reads tags until the input ends or a field is not consumed, keeps field 1 and copies everything
 * else into unknownFields. Serialization writes the field, then extensions through
 * writeUntil(200), then the unknown bytes, and both the size and the initialized state are
 * memoized.
 */
package jaltetix;

import java.io.IOException;

public final class ListPayload extends GeneratedMessageBase {
    public static final IndexedParser PARSER = new IndexedParser(7);

    public static final ListPayload DEFAULT_INSTANCE;

    public final ByteData unknownFields;

    public int bits;

    /**
     * Stores -1 when not yet computed, 0 for false and 1 for true; see isInitialized.
     */
    public byte memoizedIsInitialized = (byte) -1;

    /**
     * Stores -1 until getSerializedSize fills it. It is never reset, so the message must not
     * change after the first size call.
     */
    public int memoizedSerializedSize = -1;

    public int value;

    static {
        ListPayload listPayload = new ListPayload();
        DEFAULT_INSTANCE = listPayload;
        // The default instance has value 0 with no presence bit set, so it writes nothing for
        // field 1.
        listPayload.value = 0;
    }

    public ListPayload() {
        this.unknownFields = ByteData.EMPTY;
    }

    public ListPayload(MessageBuilderBase builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ListPayload(CodedInput input, ExtensionLookup registry) throws InvalidMessageException {
        this.value = 0;
        ByteOutput unknownOutput = new ByteOutput();
        // Unknown fields are copied as raw bytes into this side stream, which becomes
        // unknownFields once parsing stops.
        CodedOutput unknownStream = CodedOutput.newInstance(unknownOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the input has ended.
                    if (tag != 0) {
                        // Tag 8 is field 1 with wire type 0 (varint): 1 shifted left by 3 is 8,
                        // plus 0.
                        if (tag == 8) {
                            this.bits |= 1;
                            this.value = input.readInt32();
                            continue;
                        }
                        // When the field is not consumed, control falls through and ends the loop
                        // just as tag 0 does.
                        if (parseUnknownField(input, unknownStream, registry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidMessageException e) {
                    // Attaching the partly built message lets callers inspect the fields read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // This runs even when parsing throws, so a partial message still gets its unknown
            // bytes and immutable extensions.
            try {
                unknownStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownOutput.toByteData();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Worked case: value 150 costs 1 tag byte plus 2 varint bytes, so 3; any negative value
        // takes 10 varint bytes, so 11.
        int fieldSize = (this.bits & 1) == 1 ? CodedOutput.computeInt32Size(1, this.value) : 0;
        int withExtensions = extensionsSerializedSize() + fieldSize;
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new ListPayloadBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ListPayloadBuilder builder = new ListPayloadBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bits & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only extensions can make this message uninitialized, because its single field is
        // optional.
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
