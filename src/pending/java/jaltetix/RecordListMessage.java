/*
 * Holds a repeated list of Record sub-messages in the protocol buffer wire format, keeping fields
 * it cannot parse as raw bytes. The stream constructor reads field 1 entries into records_ and
 * copies every other tag into unknownFields. getPriority computes and caches the encoded size, and
 * bind writes the records and then the unknown bytes. getPrimaryValue gives an empty builder and
 * getSecondaryValue one seeded with this message.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordListMessage extends BaseRequest {
    public static final MessageParser3 PARSER = new MessageParser3(23);
    public static final RecordListMessage DEFAULT_INSTANCE = new RecordListMessage();
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means the size is not computed yet; getPriority fills it on its first call.
     */
    public int memoizedSerializedSize = -1;
    public List records_;
    public final ByteString2 unknownFields;

    static {
        // The no-argument constructor leaves records_ null, so the default instance gets an empty
        // list here.
        DEFAULT_INSTANCE.records_ = Collections.emptyList();
    }

    public RecordListMessage() {
        this.unknownFields = ByteString2.EMPTY;
    }

    public RecordListMessage(CodedInputStream input, KeyedRegistry extensionRegistry) {
        try {
            this.records_ = Collections.emptyList();
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            // Unknown fields are re-encoded into this stream, whose bytes become unknownFields
            // once flushed.
            CodedOutputStream3 codedOutput = CodedOutputStream3.newInstance(unknownFieldsOutput, 1);
            // Bit 1 records that records_ has been replaced by a private ArrayList, which is made
            // unmodifiable once parsing stops.
            int mutableBitField0 = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input has ended.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2
                            // = 10; the shared empty list is swapped for a mutable one only on the
                            // first entry.
                            case 10:
                                if ((mutableBitField0 & 1) != 1) {
                                    this.records_ = new ArrayList<>();
                                    mutableBitField0 |= 1;
                                }
                                this.records_.add(input.readMessage(Record.PARSER, extensionRegistry));
                                break;
                            default:
                                // A false result from skipField stops the loop; otherwise the
                                // field's bytes have been copied into codedOutput.
                                if (!input.skipField(tag, codedOutput)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached to the exception so callers can see
                        // what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // Even on failure the list is made unmodifiable and the unknown bytes are
                    // captured, so the message attached to the exception is left consistent.
                    if ((mutableBitField0 & 1) == 1) {
                        this.records_ = Collections.unmodifiableList(this.records_);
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
            if ((mutableBitField0 & 1) == 1) {
                this.records_ = Collections.unmodifiableList(this.records_);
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

    public RecordListMessage(MessageBuilderBase builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final int getPriority() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.records_.size(); i++) {
            // Each entry costs a field-1 tag, a length varint and the record's own size.
            size += CodedOutputStream3.computeMessageSize(1, (AbstractFlowSource) this.records_.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return new OneofMessageBuilder(2);
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        OneofMessageBuilder builder = new OneofMessageBuilder(2);
        builder.mergeVariantTwo(this);
        return builder;
    }

    @Override
    public final void bind(CodedOutputStream3 output) {
        // Called for its side effect of caching the size before writing.
        getPriority();
        for (int i = 0; i < this.records_.size(); i++) {
            output.writeMessage(1, (AbstractFlowSource) this.records_.get(i));
        }
        output.writeRawBytes(this.unknownFields);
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
        // No field here needs checking, so the result is always true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
