/*
 * A protocol-buffer-style message with three repeated message fields numbered 3, 4 and 5, two
 * optional message fields numbered 30 and 32, extensions, and preserved unknown fields. The
 * parsing constructor reads tags until the input ends, freezes what it read and keeps unrecognised
 * bytes; getSerializedSize and writeTo walk the fields in the same order, so the computed size
 * matches the bytes written. Sizes and initialization checks are memoized, which relies on the
 * message not changing after construction.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RadarConfig extends GeneratedMessageBase {
    public static final MessageParser3 PARSER = new MessageParser3(10);
    /**
     * The no-arg constructor leaves the lists and sub-messages null; the static block fills in
     * empty lists and default sub-messages afterwards.
     */
    public static final RadarConfig DEFAULT_INSTANCE = new RadarConfig();
    /**
     * Bit 1 records that settings was present and bit 2 that display was; only fields whose bit is
     * set are sized and written.
     */
    public int bitField0;
    public List typedItems;
    public List otherItems;
    public List extraItems;
    public RadarSettings settings;
    public RecordListMessage display;
    /**
     * Memo caches where -1 means not yet computed; isInitialized stores 1 or 0, and
     * getSerializedSize stores the byte count.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final ByteString2 unknownFields;

    public RadarConfig(AbstractMessageBuilder2 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public RadarConfig() {
        this.unknownFields = ByteString2.EMPTY;
    }

    public RadarConfig(ProtoInputReader input, KeyedRegistry registry) {
        try {
            // Defaults are set first, so fields absent from the input read as empty lists and
            // default messages rather than null.
            this.typedItems = Collections.emptyList();
            this.otherItems = Collections.emptyList();
            this.extraItems = Collections.emptyList();
            this.settings = RadarSettings.DEFAULT_INSTANCE;
            this.display = RecordListMessage.DEFAULT_INSTANCE;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream3 output = CodedOutputStream3.newInstance(unknownFieldsOutput, 1);
            // Tracks which repeated lists this parse replaced with a fresh ArrayList, using bits
            // 1, 2 and 4 for fields 3, 4 and 5; the shared empty list cannot be added to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // Each tag is the field number times 8 plus wire type 2 for
                        // length-delimited data: 26 is field 3, 34 is field 4, 42 is field 5, 242
                        // is field 30 and 258 is field 32.
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 26) {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.typedItems = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.typedItems.add(input.readMessage(ProtoMessage.PARSER, registry));
                        } else if (tag == 34) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.otherItems = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.otherItems.add(input.readMessage(ForecastMessage.PARSER, registry));
                        } else if (tag == 42) {
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.extraItems = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }
                            this.extraItems.add(input.readMessage(RadarLayer2.PARSER, registry));
                        } else if (tag == 242) {
                            RadarSettingsBuilder settingsBuilder = null;
                            // A second occurrence of field 30 is merged with the first: a builder
                            // copies the earlier value, the newly read one is merged into it, and
                            // the result is rebuilt.
                            if ((this.bitField0 & 1) == 1) {
                                settingsBuilder = RadarSettings.newBuilder(this.settings);
                            }
                            this.settings = (RadarSettings) input.readMessage(RadarSettings.PARSER, registry);
                            if (settingsBuilder != null) {
                                settingsBuilder.mergeWithCount(this.settings);
                                this.settings = settingsBuilder.buildWithCount();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 258) {
                            OneofMessageBuilder displayBuilder = null;
                            if ((this.bitField0 & 2) == 2) {
                                // Field 32 repeats the same merge through OneofMessageBuilder when
                                // it appears more than once.
                                displayBuilder = new OneofMessageBuilder(2);
                                displayBuilder.mergeVariantTwo(this.display);
                            }
                            this.display = (RecordListMessage) input.readMessage(RecordListMessage.PARSER, registry);
                            if (displayBuilder != null) {
                                displayBuilder.mergeVariantTwo(this.display);
                                this.display = displayBuilder.buildVariantTwo();
                            }
                            this.bitField0 |= 2;
                        } else if (!parseUnknownField(input, output, registry, tag)) {
                            done = true;
                        }
                    } catch (ProtoParseException e) {
                        // The partly filled message rides on the exception, and IOExceptions are
                        // wrapped the same way, so callers see a ProtoParseException either way.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        ProtoParseException parseException = new ProtoParseException(e.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                }
            } finally {
                // Runs on success and failure alike: the lists built here become unmodifiable,
                // unknown bytes are captured, and the message is made immutable.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.typedItems = Collections.unmodifiableList(this.typedItems);
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    this.otherItems = Collections.unmodifiableList(this.otherItems);
                }
                if ((mutable_bitField0_ & 4) == 4) {
                    this.extraItems = Collections.unmodifiableList(this.extraItems);
                }
                try {
                    output.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeImmutable();
            }
        } catch (Throwable thrown) {
            // Every throwable, including ProtoParseException, reaches the caller as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    static {
        DEFAULT_INSTANCE.typedItems = Collections.emptyList();
        DEFAULT_INSTANCE.otherItems = Collections.emptyList();
        DEFAULT_INSTANCE.extraItems = Collections.emptyList();
        DEFAULT_INSTANCE.settings = RadarSettings.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.display = RecordListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractFlowSource getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return RadarConfigBuilder.newBuilder();
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        // Copies this message into a new builder through mergeFrom, whereas newBuilderForType
        // returns an empty builder.
        RadarConfigBuilder builder = RadarConfigBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size once it has been computed; the cache is never reset.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        // Each element adds its tagged, length-prefixed size under its field number; the optional
        // fields count only when their presence bit is set, and then extensions and raw unknown
        // bytes are added.
        for (int i2 = 0; i2 < typedItems.size(); i2++) {
            i += CodedOutputStream3.computeMessageSize(3, (AbstractFlowSource) typedItems.get(i2));
        }
        for (int i3 = 0; i3 < otherItems.size(); i3++) {
            i += CodedOutputStream3.computeMessageSize(4, (AbstractFlowSource) otherItems.get(i3));
        }
        for (int i4 = 0; i4 < extraItems.size(); i4++) {
            i += CodedOutputStream3.computeMessageSize(5, (AbstractFlowSource) extraItems.get(i4));
        }
        if ((bitField0 & 1) == 1) {
            i += CodedOutputStream3.computeMessageSize(30, settings);
        }
        if ((bitField0 & 2) == 2) {
            i += CodedOutputStream3.computeMessageSize(32, display);
        }
        int serializedSize = getExtensionsSerializedSize() + i;
        return memoizedSerializedSize = this.unknownFields.size() + serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream3 output) {
        // Called for its side effect of memoizing this message's size before anything is written.
        getSerializedSize();
        ExtensionWriter extensionWriter = newExtensionWriter();
        // Write order matches the sizing order: fields 3, 4 and 5 element by element, fields 30
        // and 32 when present, extensions through writeUntil(200), then the unknown bytes
        // verbatim.
        for (int i = 0; i < typedItems.size(); i++) {
            output.writeMessage(3, (AbstractFlowSource) typedItems.get(i));
        }
        for (int i = 0; i < otherItems.size(); i++) {
            output.writeMessage(4, (AbstractFlowSource) otherItems.get(i));
        }
        for (int i = 0; i < extraItems.size(); i++) {
            output.writeMessage(5, (AbstractFlowSource) extraItems.get(i));
        }
        if ((bitField0 & 1) == 1) {
            output.writeMessage(30, settings);
        }
        if ((bitField0 & 2) == 2) {
            output.writeMessage(32, display);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Values 1 and 0 are cached answers, and -1 runs the checks below.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // The first uninitialized repeated item, or settings when present, or extension failure
        // stores 0, so later calls answer false at once; display is not checked.
        for (int i = 0; i < typedItems.size(); i++) {
            if (!((ProtoMessage) typedItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < otherItems.size(); i++) {
            if (!((ForecastMessage) otherItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < extraItems.size(); i++) {
            if (!((RadarLayer2) extraItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((bitField0 & 1) == 1 && !settings.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    // Lets checked parse exceptions leave the constructor without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so no check happens and the original throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
