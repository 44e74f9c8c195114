/*
 * Protocol-buffer message holding one repeated bytes field, number 1, plus unknown fields kept as
 * raw bytes. The stream constructor parses it, getPriority computes and caches the encoded size,
 * and bind writes the same encoding back. The cached size is only valid while values stay
 * unchanged after construction. The static block gives the default instance an empty list, because
 * the no-argument constructor leaves values unset.
 */
package jaltetix;

import java.io.IOException;

public final class RepeatedBytesMessage extends BaseRequest {
    public static final MessageParser3 PARSER = new MessageParser3(15);
    public static final RepeatedBytesMessage DEFAULT_INSTANCE = new RepeatedBytesMessage();
    /**
     * Both caches use -1 to mean not yet computed.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteString2 unknownFields;
    public ByteStringList values;

    static {
        DEFAULT_INSTANCE.values = ByteStringArrayList.EMPTY;
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return new OneofMessageBuilder(3);
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        OneofMessageBuilder oneofMessageBuilder = new OneofMessageBuilder(3);
        oneofMessageBuilder.mergeVariantThree(this);
        return oneofMessageBuilder;
    }

    public RepeatedBytesMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    public RepeatedBytesMessage(CodedInputStream codedInputStream) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            this.values = ByteStringArrayList.EMPTY;
            ByteStringOutput byteStringOutput = new ByteStringOutput();
            CodedOutputStream3 output = CodedOutputStream3.newInstance(byteStringOutput, 1);
            boolean done = false;
            // Bit 1 records that values now points to a private mutable list rather than the
            // shared empty one.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // keeps the checked catch clauses below valid
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.readTag();
                        // Tag 0 signals end of input; tag 10 is field 1 with wire type 2,
                        // length-delimited.
                        if (tag != 0) {
                            if (tag == 10) {
                                ByteStringItem bytes = codedInputStream.readBytes();
                                // The first element replaces the shared empty list with a new one
                                // before adding.
                                if ((mutableBits & 1) != 1) {
                                    this.values = new ByteStringArrayList();
                                    mutableBits = 1;
                                }
                                this.values.add(bytes);
                                continue;
                            }
                            // Other fields are copied into output and later kept as unknownFields.
                            // A false return, as for an end-group tag, ends parsing.
                            if (codedInputStream.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e3) {
                        // Attaching the partly parsed message lets callers see what was read
                        // before the failure.
                        e3.unfinishedMessage = this;
                        throw e3;
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped the same way, so callers see a single
                        // exception type.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen and skipped bytes are captured before
                    // the exception is rethrown.
                    if ((mutableBits & 1) == 1) {
                        this.values = this.values.getUnmodifiableView();
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = byteStringOutput.toByteString();
                    }
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.values = this.values.getUnmodifiableView();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the parse without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public RepeatedBytesMessage(SerializedForm serializedForm) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields are taken from the serialized form.
        this.unknownFields = serializedForm.unknownFields;
    }

    @Override
    public final void bind(CodedOutputStream3 codedOutputStream3) {
        // Called for its side effect of filling the size cache; the returned size is not used.
        getPriority();
        for (int i = 0; i < this.values.size(); i++) {
            ByteString2 byteString = this.values.getByteString(i);
            // Each element is written as tag, length varint, then the bytes; unknown fields follow
            // verbatim.
            codedOutputStream3.writeTag(1, 2);
            codedOutputStream3.writeUInt32NoTag(byteString.size());
            codedOutputStream3.writeRawBytes(byteString);
        }
        codedOutputStream3.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getPriority() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.values.size(); i3++) {
            ByteString2 byteString = this.values.getByteString(i3);
            // Example: values of 3 and 200 bytes cost 1+3 and 2+200, since 200 needs a two-byte
            // varint.
            int f = CodedOutputStream3.computeUInt32SizeNoTag(byteString.size());
            i2 += byteString.size() + f;
        }
        // Adds one byte per element for tag 10, which fits in one byte. In the example that gives
        // 206 + 2 = 208, plus the unknown fields.
        int size = i2 + this.values.size() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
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
        // With no required fields to check, the first call caches 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
