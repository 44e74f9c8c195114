/*
 * Protocol buffer message with five optional submessage fields numbered 1 to 5: one IntPairMessage
 * followed by four IntValueMessages. Bits 1, 2, 4, 8 and 16 of bitField record which fields are
 * present; the default instance has no bits set but points every field at its type's default. The
 * stream constructor parses fields, merges repeated ones and keeps unrecognised bytes in
 * unknownFields. getPriority computes and caches the encoded size, which bind uses when writing.
 * The two builder methods return either an empty builder or one seeded from this message.
 */
package jaltetix;

import java.io.IOException;

public final class SettingsMessage extends BaseRequest {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static final MessageParser3 PARSER = new MessageParser3(26);
    /**
     * Presence bits: field n uses bit 1 << (n - 1).
     */
    public int bitField;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Encoded size cache; holds -1 until getPriority computes it.
     */
    public int memoizedSerializedSize;
    /**
     * Bytes of fields this message does not recognise, written back unchanged.
     */
    public ByteString2 unknownFields;

    public IntPairMessage first;

    public IntValueMessage second;

    public IntValueMessage third;

    public IntValueMessage fourth;

    public IntValueMessage fifth;

    static {
        // Presence bits stay zero, so the default instance encodes no field bytes.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        settingsMessage.first = IntPairMessage.DEFAULT_INSTANCE;
        IntValueMessage intValueMessage = IntValueMessage.DEFAULT_INSTANCE;
        settingsMessage.second = intValueMessage;
        settingsMessage.third = intValueMessage;
        settingsMessage.fourth = intValueMessage;
        settingsMessage.fifth = intValueMessage;
    }

    public SettingsMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    public SettingsMessage(CodedInputStream codedInputStream, KeyedRegistry extensionRegistryLite) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Fields start at their defaults so that absent ones never read as null.
            this.first = IntPairMessage.DEFAULT_INSTANCE;
            IntValueMessage intValueMessage = IntValueMessage.DEFAULT_INSTANCE;
            this.second = intValueMessage;
            this.third = intValueMessage;
            this.fourth = intValueMessage;
            this.fifth = intValueMessage;
            // Unknown fields skipped by the loop are copied into this buffer.
            ByteStringOutput newOutput = new ByteStringOutput();
            CodedOutputStream3 codedOutputStream3 = CodedOutputStream3.newInstance(newOutput, 1);

            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags follow the wire rule field << 3 | wire type, with type 2 for
                        // length-delimited data: field 1 is 10, field 2 is 18, and so on up to
                        // field 5 at 42.
                        int readTag = codedInputStream.readTag();
                        // A tag of zero means the input has ended.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            PairBuilder builder = null;
                            // A field seen twice is merged: the earlier value seeds a builder and
                            // the new value is merged over it, as the wire format requires for
                            // repeated submessages.
                            if ((this.bitField & 1) == 1) {
                                IntPairMessage intPairMessage = this.first;
                                intPairMessage.getClass();
                                builder = new PairBuilder(0);
                                // For the first field, the builder merges the old pair and then
                                // the new one before building.
                                builder.mergePair(intPairMessage);
                            }
                            IntPairMessage intPairMessage2 = (IntPairMessage) codedInputStream.readMessage(IntPairMessage.PARSER, extensionRegistryLite);
                            this.first = intPairMessage2;
                            if (builder != null) {
                                builder.mergePair(intPairMessage2);
                                this.first = builder.buildPair();
                            }
                            this.bitField |= 1;
                        } else if (readTag == 18) {
                            PairBuilder builder3 = null;
                            if ((this.bitField & 2) == 2) {
                                IntValueMessage intValueMessage2 = this.second;
                                intValueMessage2.getClass();
                                // The value fields use a builder created from the existing value
                                // instead.
                                builder3 = IntValueMessage.newBuilder(intValueMessage2);
                            }
                            IntValueMessage intValueMessage3 = (IntValueMessage) codedInputStream.readMessage(IntValueMessage.PARSER, extensionRegistryLite);
                            this.second = intValueMessage3;
                            if (builder3 != null) {
                                builder3.mergeValue(intValueMessage3);
                                this.second = builder3.buildValue();
                            }
                            this.bitField |= 2;
                        } else if (readTag == 26) {
                            PairBuilder builder4 = null;
                            if ((this.bitField & 4) == 4) {
                                IntValueMessage intValueMessage4 = this.third;
                                intValueMessage4.getClass();
                                builder4 = IntValueMessage.newBuilder(intValueMessage4);
                            }
                            IntValueMessage intValueMessage5 = (IntValueMessage) codedInputStream.readMessage(IntValueMessage.PARSER, extensionRegistryLite);
                            this.third = intValueMessage5;
                            if (builder4 != null) {
                                builder4.mergeValue(intValueMessage5);
                                this.third = builder4.buildValue();
                            }
                            this.bitField |= 4;
                        } else if (readTag == 34) {
                            PairBuilder builder5 = null;
                            if ((this.bitField & 8) == 8) {
                                IntValueMessage intValueMessage6 = this.fourth;
                                intValueMessage6.getClass();
                                builder5 = IntValueMessage.newBuilder(intValueMessage6);
                            }
                            IntValueMessage intValueMessage7 = (IntValueMessage) codedInputStream.readMessage(IntValueMessage.PARSER, extensionRegistryLite);
                            this.fourth = intValueMessage7;
                            if (builder5 != null) {
                                builder5.mergeValue(intValueMessage7);
                                this.fourth = builder5.buildValue();
                            }
                            this.bitField |= 8;
                        } else if (readTag == 42) {
                            PairBuilder builder6 = null;
                            if ((this.bitField & 16) == 16) {
                                IntValueMessage intValueMessage8 = this.fifth;
                                intValueMessage8.getClass();
                                builder6 = IntValueMessage.newBuilder(intValueMessage8);
                            }
                            IntValueMessage intValueMessage9 = (IntValueMessage) codedInputStream.readMessage(IntValueMessage.PARSER, extensionRegistryLite);
                            this.fifth = intValueMessage9;
                            if (builder6 != null) {
                                builder6.mergeValue(intValueMessage9);
                                this.fifth = builder6.buildValue();
                            }
                            this.bitField |= 16;
                        } else if (!codedInputStream.skipField(readTag, codedOutputStream3)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the error so that callers can
                        // inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as protocol errors that carry the
                        // partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Even on failure, the bytes skipped so far are flushed and kept in
                    // unknownFields before the error propagates.
                    try {
                        codedOutputStream3.flush();
                    } catch (IOException e) {
                    } finally {
                        // Runs whether or not the flush fails.
                        this.unknownFields = newOutput.toByteString();
                    }
                    throw th;
                }
            }
            try {
                // On success, the same flush captures every unrecognised field.
                codedOutputStream3.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
        } catch (Throwable th) {
            // Passes any throwable on without wrapping it, so the constructor needs no throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape as if it were unchecked; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }


    public SettingsMessage(SerializedForm serializedForm) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown bytes are taken from the serialized form.
        this.unknownFields = serializedForm.unknownFields;
    }

    @Override // jaltetix.BaseRequest
    public final int getPriority() {
        // Returned from the cache after the first computation.
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // The sizes of the present fields, taken in field order, plus the unknown bytes give the
        // total.
        int computeMessageSize = (this.bitField & 1) == 1 ? CodedOutputStream3.computeMessageSize(1, this.first) + 0 : 0;
        if ((this.bitField & 2) == 2) {
            computeMessageSize += CodedOutputStream3.computeMessageSize(2, this.second);
        }
        if ((this.bitField & 4) == 4) {
            computeMessageSize += CodedOutputStream3.computeMessageSize(3, this.third);
        }
        if ((this.bitField & 8) == 8) {
            computeMessageSize += CodedOutputStream3.computeMessageSize(4, this.fourth);
        }
        if ((this.bitField & 16) == 16) {
            computeMessageSize += CodedOutputStream3.computeMessageSize(5, this.fifth);
        }
        int size = this.unknownFields.size() + computeMessageSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // jaltetix.BaseRequest
    public final AbstractMessageBuilder getPrimaryValue() {
        // Returns a new empty builder, unrelated to this message's contents.
        return SettingsBuilder.newBuilder();
    }

    @Override // jaltetix.BaseRequest
    public final AbstractMessageBuilder getSecondaryValue() {
        SettingsBuilder newBuilder = SettingsBuilder.newBuilder();
        // Seeded with this message's fields so that edits start from its values.
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override // jaltetix.BaseRequest
    public final void bind(CodedOutputStream3 codedOutputStream3) {
        // Runs the size computation first so that the cached size is ready before any field is
        // written.
        getPriority();
        // Fields are written in number order, followed by the preserved unknown bytes.
        if ((this.bitField & 1) == 1) {
            codedOutputStream3.writeMessage(1, this.first);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream3.writeMessage(2, this.second);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream3.writeMessage(3, this.third);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream3.writeMessage(4, this.fourth);
        }
        if ((this.bitField & 16) == 16) {
            codedOutputStream3.writeMessage(5, this.fifth);
        }
        codedOutputStream3.writeUnknownFields(this.unknownFields);
    }

    @Override // jaltetix.BaseRequest
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        // The first check from the -1 state sets the cache to true; only an explicit 0 yields
        // false.
        if (initialized == 1) {
            return true;
        }
        if (initialized != 0) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return false;
    }
}
