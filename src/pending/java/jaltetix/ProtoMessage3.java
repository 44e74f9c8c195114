/*
 * Protocol-buffer message holding one repeated field of SessionInfo messages plus any unrecognised
 * bytes. The stream constructor parses field 1 into entries and copies every other field into
 * unknownFields. getPriority computes and caches the encoded size, and bind writes the entries
 * followed by the unknown bytes. isInitialized caches whether every entry is initialized.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage3 extends BaseRequest {
    public static final MessageParser3 EMPTY_PARSER;
    public static final ProtoMessage3 DEFAULT_INSTANCE;
    
    static {
        EMPTY_PARSER = new MessageParser3(13);
        DEFAULT_INSTANCE = new ProtoMessage3();
        // The default instance gets an empty list rather than null, so size and iteration work on
        // it.
        ProtoMessage3.DEFAULT_INSTANCE.entries = Collections.emptyList();
    }
    
    /**
     * -1 means not yet computed; isInitialized later stores 0 or 1 here.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getPriority stores the size here.
     */
    public int memoizedSerializedSize;
    public final ByteString2 unknownFields;
    public List entries;
    
    public ProtoMessage3() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }
    
    public ProtoMessage3(final CodedInputStream input, final KeyedRegistry registry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Starts from the shared empty list, so a message with no field-1 entries still has a
            // non-null list.
            this.entries = Collections.emptyList();
            final ByteStringOutput byteStringOutput = new ByteStringOutput();
            final CodedOutputStream3 instance = CodedOutputStream3.newInstance(byteStringOutput, 1);
            int n2 = 0;
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field number 1 with the length-delimited wire type, since
                            // 10 = (1 << 3) | 2.
                            if (tag == 10) {
                                // Bit 0 of n2 records that a mutable list was allocated, so the
                                // list is created only on the first entry.
                                if ((n2 & 0x1) != 0x1) {
                                    this.entries = new ArrayList<Object>();
                                    n2 |= 0x1;
                                }
                                this.entries.add(input.readMessage(SessionInfo.PARSER, registry));
                                continue;
                            }
                            // skipField copies the unrecognised field into instance. It returns
                            // false on an end-group tag, which stops parsing the same way as end
                            // of input.
                            if (input.skipField(tag, instance)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (final InvalidProtocolBufferException unfinishedMessage) {
                        // The partly filled message is attached to the exception so a caller can
                        // see what was read before the error.
                        unfinishedMessage.unfinishedMessage = this;
                        throw unfinishedMessage;
                    }
                    catch (final IOException ex2) {
                        final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                        ex3.unfinishedMessage = this;
                        throw ex3;
                    }
                }
            }
            finally {
                // Runs even when parsing fails. The list is made read-only only if it was
                // replaced, and unknownFields is set from whatever was buffered, even if the flush
                // fails.
                if ((n2 & 0x1) == 0x1) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                try {
                    instance.flush();
                }
                catch (final IOException ex4) {}
                finally {
                    this.unknownFields = byteStringOutput.toByteString();
                }
            }
        }
        catch (final Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw rethrowUnchecked(thrown);
        }
    }
    
    public ProtoMessage3(final SerializedForm serializedForm) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = serializedForm.unknownFields;
    }
    
    @Override
    public final int getPriority() {
        final int n = this.memoizedSerializedSize;
        // Once computed, the size is returned from the cache without walking entries again.
        if (n != -1) {
            return n;
        }
        int i = 0;
        int n2 = 0;
        while (i < this.entries.size()) {
            n2 += CodedOutputStream3.computeMessageSize(1, (AbstractProtoMessage) this.entries.get(i));
            ++i;
        }
        // Example: two entries that each encode to 20 bytes including tag and length, plus 5
        // unknown bytes, cache 45.
        return this.memoizedSerializedSize = this.unknownFields.size() + n2;
    }
    
    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return new OneofMessageBuilder(1);
    }
    
    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        final OneofMessageBuilder oneofMessageBuilder = new OneofMessageBuilder(1);
        oneofMessageBuilder.mergeVariantOne(this);
        return oneofMessageBuilder;
    }
    
    @Override
    public final void bind(final CodedOutputStream3 codedOutputStream3) {
        // Called first so the size is cached before writing; its return value is not needed here.
        this.getPriority();
        for (int i = 0; i < this.entries.size(); ++i) {
            codedOutputStream3.writeMessage(1, (AbstractProtoMessage) this.entries.get(i));
        }
        // Unknown fields follow the entries, keeping the bytes exactly as they were buffered
        // during parsing.
        codedOutputStream3.writeUnknownFields(this.unknownFields);
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // A cached 1 or 0 returns at once; only -1 walks the entries.
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.entries.size(); ++i) {
            if (!((SessionInfo) this.entries.get(i)).isInitialized()) {
                // The first uninitialized entry caches false and stops the walk.
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    // Lets the checked parse exceptions leave the constructor without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
