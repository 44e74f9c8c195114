/*
 * Protobuf-style message with three optional fields: sessionNumber (field 1, default -1),
 * eventCount (field 2, default 0) and packageType (enum field 3, default PACKAGE). The parsing
 * constructor reads tags, records which fields are present and keeps unrecognized bytes.
 * getPriority computes the encoded size and caches it, bind writes the present fields in field
 * order followed by the unknown bytes, and isInitialized checks the one required field.
 */
package jaltetix;

import java.io.IOException;

public final class SessionInfo extends BaseRequest {
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

    public static final MessageParser3 PARSER = new MessageParser3(14);

    /**
     * Presence bits: 0x1 sessionNumber, 0x2 eventCount, 0x4 packageType; only fields whose bit is
     * set are sized and written.
     */
    public int bitField0;
    public int sessionNumber;
    public int eventCount;
    public PackageType packageType;

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; the cached value assumes the fields do not change afterward.
     */
    public int memoizedSize;
    public final ByteString2 unknownFields;

    public SessionInfo(SerializedForm serializedForm) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = serializedForm.unknownFields;
    }

    public SessionInfo() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    static {
        // Sets the defaults on the shared instance after it has been constructed above.
        DEFAULT_INSTANCE.sessionNumber = -1;
        DEFAULT_INSTANCE.eventCount = 0;
        DEFAULT_INSTANCE.packageType = PackageType.PACKAGE;
    }

    public SessionInfo(CodedInputStream codedInputStream) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            // Defaults are set before reading, so fields absent from the input keep them.
            this.sessionNumber = -1;
            this.eventCount = 0;
            this.packageType = PackageType.PACKAGE;
            ByteStringOutput output = new ByteStringOutput();
            CodedOutputStream3 unknownFieldsStream = CodedOutputStream3.newInstance(output, 1);
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number shifted left 3 bits OR'd with the wire type, so 8,
                        // 16 and 24 are fields 1, 2 and 3 as varints; 0 marks end of input.
                        final int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 0x1;
                                this.sessionNumber = codedInputStream.readInt();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 0x2;
                                this.eventCount = codedInputStream.readInt();
                                continue;
                            }
                            if (tag == 24) {
                                final int value = codedInputStream.readInt();
                                final PackageType valueOf = PackageType.valueOf(value);
                                // An enum number with no PackageType is written back as an unknown
                                // field, so it survives re-serialization; its presence bit stays
                                // clear and packageType keeps its default.
                                if (valueOf == null) {
                                    unknownFieldsStream.writeVarint(tag);
                                    unknownFieldsStream.writeVarint(value);
                                    continue;
                                }
                                this.bitField0 |= 0x4;
                                this.packageType = valueOf;
                                continue;
                            }
                            // Other fields are copied into the unknown-field stream; a false
                            // return ends parsing, as tag 0 does.
                            if (codedInputStream.skipField(tag, unknownFieldsStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (final InvalidProtocolBufferException ex) {
                        // The partly filled message travels with the exception, so callers can see
                        // what was read.
                        ex.unfinishedMessage = this;
                        throw ex;
                    } catch (final IOException ex2) {
                        final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                        ex3.unfinishedMessage = this;
                        throw ex3;
                    }
                }
            } finally {
                // Unknown fields are captured even when parsing fails; an IOException from flush
                // is dropped, and the bytes written so far are still kept.
                try {
                    unknownFieldsStream.flush();
                } catch (final IOException ex4) {
                } finally {
                    this.unknownFields = output.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, including checked exceptions, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getPriority() {
        // Returns the encoded size. For example, with only eventCount set it is computeIntSize(2,
        // eventCount) plus the unknown bytes, and the result is cached for later calls.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            i = CodedOutputStream3.computeIntSize(1, this.sessionNumber);
        }
        else {
            i = 0;
        }
        int n = i;
        if ((this.bitField0 & 0x2) == 0x2) {
            n = i + CodedOutputStream3.computeIntSize(2, this.eventCount);
        }
        i = n;
        if ((this.bitField0 & 0x4) == 0x4) {
            i = n + CodedOutputStream3.computeEnumSize(3, this.packageType.getNumber());
        }
        final int memoizedSize = i + this.unknownFields.size();
        return this.memoizedSize = memoizedSize;
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        // Returns an empty builder, not one filled from this message.
        return SessionInfoBuilder.newBuilder();
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        // Returns a builder prefilled with this message's fields.
        final SessionInfoBuilder builder = SessionInfoBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void bind(final CodedOutputStream3 codedOutputStream3) {
        // Computes and caches the size before any field is written.
        this.getPriority();
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream3.writeInt(1, this.sessionNumber);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream3.writeInt(2, this.eventCount);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutputStream3.writeEnum(3, this.packageType.getNumber());
        }
        codedOutputStream3.writeBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Only eventCount is required; the answer is cached, so later calls skip this check.
        if ((this.bitField0 & 0x2) == 0x2) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
