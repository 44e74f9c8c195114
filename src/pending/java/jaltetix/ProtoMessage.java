/*
 * Holds one protocol-buffer-style message with several numbered scalar, message and list fields
 * plus extensions and unknown bytes, and can parse, size, check and write itself. The parsing
 * constructor walks the input record by record, fills fields, records which optional ones were
 * seen in bitField0_, and keeps unrecognised records in unknownFields. getSerializedSize computes
 * and caches the encoded length, and writeTo depends on it having run because it also stores the
 * packed payload length for the integer list. isInitialized caches its verdict the same way, in
 * memoizedIsInitialized.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends GeneratedMessageBase {
    public static final MessageParser3 PARSER = new MessageParser3(9);
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Presence bits for the optional singular fields, not in field order: 0x1 ninthInt, 0x2
     * firstInt, 0x4 secondInt, 0x8 field3Message, 0x10 seventhInt, 0x20 field5Message, 0x40
     * eighthInt, 0x80 nestedConfig, 0x100 extraOptions. Lists have no bit; an empty list means
     * absent.
     */
    public int bitField0_;
    public int firstInt;
    public int secondInt;
    public ProtoType field3Message;
    public List listField4;
    public ProtoType field5Message;
    public List listField6;
    public int seventhInt;
    public int eighthInt;
    public int ninthInt;
    public List messageList;
    public List intList;
    public RadarSettings nestedConfig;
    public List intValues;
    public ItemListMessage extraOptions;
    /**
     * Bytes of records the parser did not recognise, written back unchanged at the end of writeTo
     * so they survive a round trip.
     */
    public final ByteString2 unknownFields;
    /**
     * Despite its name, getSerializedSize stores here only the byte length of intList's packed
     * payload, which writeTo uses as that record's length prefix; -1 until computed.
     */
    public int memoizedSerializedSize;
    /**
     * Cached isInitialized result: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached total encoded size, -1 until getSerializedSize first runs.
     */
    public int memoizedSize;

    static {
        // The no-argument constructor leaves fields at Java defaults, so the shared default
        // instance gets its field defaults here; DEFAULT_INSTANCE is declared above this block, so
        // it already exists when this runs.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Fields start at initFields defaults, so anything absent from the input keeps them;
     * unrecognised records go through parseUnknownField into a buffer that becomes unknownFields.
     */
    public ProtoMessage(Yr codedInputStream, KeyedRegistry keyedRegistry) {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            this.initFields();
            ByteStringOutput byteString2 = new ByteStringOutput();
            CodedOutputStream3 codedOutputStream3 = CodedOutputStream3.newInstance(byteString2, 1);
            // Marks which repeated fields got a fresh mutable list during this parse: 0x20
            // listField4, 0x100 messageList, 0x200 intList, 0x400 listField6, 0x1000 intValues.
            // The finally block wraps only those lists.
            int mutable2 = 0;
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int n = codedInputStream.n();
                        // Case values combine a field number and wire type as number*8+type,
                        // matching the numbers writeTo uses: 26 = 3*8+2 is field 3 as a
                        // length-delimited record and 242 = 30*8+2 is field 30. A value of 0 stops
                        // the loop, as does a record parseUnknownField declines.
                        switch (n) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(codedInputStream, codedOutputStream3, keyedRegistry, n)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                this.bitField0_ |= 2;
                                this.firstInt = codedInputStream.k();
                                break;
                            }
                            case 16: {
                                this.bitField0_ |= 4;
                                // secondInt sets bit 0x4, the bit isInitialized requires.
                                this.secondInt = codedInputStream.k();
                                break;
                            }
                            case 26: {
                                ProtoTypeBuilder builder = null;
                                // A second field-3 record merges into the message already read
                                // instead of replacing it: the earlier value is put in a builder
                                // and the new one merged over it.
                                if ((this.bitField0_ & 8) == 8) {
                                    ProtoType current = this.field3Message;
                                    current.getClass();
                                    builder = ProtoType.newBuilder(current);
                                }
                                this.field3Message = (ProtoType) codedInputStream.g(ProtoType.PARSER, keyedRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.field3Message);
                                    this.field3Message = builder.buildPartial();
                                }
                                // The bit is set after the merge, so the check above sees only
                                // earlier field-3 records.
                                this.bitField0_ |= 8;
                                break;
                            }
                            case 34: {
                                // The list from initFields is shared and immutable, so the first
                                // element allocates a fresh ArrayList; the bit keeps later
                                // elements appending to it.
                                if ((mutable2 & 32) != 32) {
                                    this.listField4 = new ArrayList();
                                    mutable2 |= 32;
                                }
                                this.listField4.add(codedInputStream.g(EntryMessage.PARSER, keyedRegistry));
                                break;
                            }
                            case 42: {
                                ProtoTypeBuilder protoTypeBuilder = null;
                                // Same merge-on-repeat rule as field 3, applied to field 5.
                                if ((this.bitField0_ & 32) == 32) {
                                    ProtoType current = this.field5Message;
                                    current.getClass();
                                    protoTypeBuilder = ProtoType.newBuilder(current);
                                }
                                this.field5Message = (ProtoType) codedInputStream.g(ProtoType.PARSER, keyedRegistry);
                                if (protoTypeBuilder != null) {
                                    protoTypeBuilder.mergeFrom(this.field5Message);
                                    this.field5Message = protoTypeBuilder.buildPartial();
                                }
                                this.bitField0_ |= 32;
                                break;
                            }
                            case 50: {
                                if ((mutable2 & 1024) != 1024) {
                                    this.listField6 = new ArrayList();
                                    mutable2 |= 1024;
                                }
                                this.listField6.add(codedInputStream.g(RadarSettingsProto.PARSER, keyedRegistry));
                                break;
                            }
                            case 56: {
                                this.bitField0_ |= 16;
                                this.seventhInt = codedInputStream.k();
                                break;
                            }
                            case 64: {
                                this.bitField0_ |= 64;
                                this.eighthInt = codedInputStream.k();
                                break;
                            }
                            case 72: {
                                this.bitField0_ |= 1;
                                this.ninthInt = codedInputStream.k();
                                break;
                            }
                            case 82: {
                                if ((mutable2 & 256) != 256) {
                                    this.messageList = new ArrayList();
                                    mutable2 |= 256;
                                }
                                this.messageList.add(codedInputStream.g(ProtoType.PARSER, keyedRegistry));
                                break;
                            }
                            // Field 11 may arrive one value per record here or packed under 90;
                            // both append to the same intList, so the two forms can be mixed.
                            case 88: {
                                if ((mutable2 & 512) != 512) {
                                    this.intList = new ArrayList();
                                    mutable2 |= 512;
                                }
                                this.intList.add(codedInputStream.k());
                                break;
                            }
                            case 90: {
                                final int n2 = codedInputStream.k();
                                final int d = codedInputStream.d(n2);
                                // A list is allocated only when the loop below will add to it, so
                                // an empty packed record leaves intList as the shared empty list.
                                if ((mutable2 & 0x200) != 0x200 && codedInputStream.b() > 0) {
                                    this.intList = new ArrayList();
                                    mutable2 |= 512;
                                }
                                while (codedInputStream.b() > 0) {
                                    this.intList.add(codedInputStream.k());
                                }
                                codedInputStream.c(d);
                                break;
                            }
                            case 242: {
                                RadarSettingsBuilder radarSettingsBuilder = null;
                                if ((this.bitField0_ & 128) == 128) {
                                    RadarSettings radarSettings = this.nestedConfig;
                                    radarSettings.getClass();
                                    radarSettingsBuilder = RadarSettings.newBuilder(radarSettings);
                                }
                                this.nestedConfig = (RadarSettings) codedInputStream.g(RadarSettings.PARSER, keyedRegistry);
                                if (radarSettingsBuilder != null) {
                                    radarSettingsBuilder.mergeFrom(this.nestedConfig);
                                    this.nestedConfig = radarSettingsBuilder.buildPartial();
                                }
                                this.bitField0_ |= 128;
                                break;
                            }
                            // Field 31 uses the same single-or-packed scheme as field 11, with 248
                            // for single values and 250 for packed ones.
                            case 248: {
                                if ((mutable2 & 0x1000) != 0x1000) {
                                    this.intValues = new ArrayList();
                                    mutable2 |= 0x1000;
                                }
                                this.intValues.add(codedInputStream.k());
                                break;
                            }
                            case 250: {
                                final int n3 = codedInputStream.k();
                                final int d2 = codedInputStream.d(n3);
                                if ((mutable2 & 0x1000) != 0x1000 && codedInputStream.b() > 0) {
                                    this.intValues = new ArrayList();
                                    mutable2 |= 0x1000;
                                }
                                while (codedInputStream.b() > 0) {
                                    this.intValues.add(codedInputStream.k());
                                }
                                codedInputStream.c(d2);
                                break;
                            }
                            case 258: {
                                OneofMessageBuilder oneofMessageBuilder = null;
                                // Merges on repeat as well, but through OneofMessageBuilder's
                                // variant-zero merge and build rather than an ItemListMessage
                                // builder.
                                if ((this.bitField0_ & 0x100) == 0x100) {
                                    final ItemListMessage extraOptions = this.extraOptions;
                                    extraOptions.getClass();
                                    oneofMessageBuilder = new OneofMessageBuilder(0);
                                    oneofMessageBuilder.mergeVariantZero(extraOptions);
                                }
                                this.extraOptions = (ItemListMessage) codedInputStream.g(ItemListMessage.PARSER, keyedRegistry);
                                if (oneofMessageBuilder != null) {
                                    oneofMessageBuilder.mergeVariantZero(this.extraOptions);
                                    this.extraOptions = oneofMessageBuilder.buildVariantZero();
                                }
                                this.bitField0_ |= 256;
                                break;
                            }
                        }
                    }
                    catch (final qd0 ex) {
                        ex.a = this;
                        throw ex;
                    }
                    catch (final IOException ex2) {
                        // Other IOExceptions are rewrapped as qd0 with the same message, so
                        // callers see one exception type; the original exception object is not
                        // passed along.
                        final qd0 ex3 = new qd0(ex2.getMessage());
                        ex3.a = this;
                        throw ex3;
                    }
                }
            }
            finally {
                // Runs even when parsing throws, so lists built so far become unmodifiable and
                // unknownFields is set on every path.
                if ((mutable2 & 0x20) == 0x20) {
                    this.listField4 = Collections.unmodifiableList(this.listField4);
                }
                if ((mutable2 & 0x400) == 0x400) {
                    this.listField6 = Collections.unmodifiableList(this.listField6);
                }
                if ((mutable2 & 0x100) == 0x100) {
                    this.messageList = Collections.unmodifiableList(this.messageList);
                }
                if ((mutable2 & 0x200) == 0x200) {
                    this.intList = Collections.unmodifiableList(this.intList);
                }
                if ((mutable2 & 0x1000) == 0x1000) {
                    this.intValues = Collections.unmodifiableList(this.intValues);
                }
                try {
                    // A flush failure is ignored; the inner finally still assigns the final
                    // unknownFields field from whatever bytes reached the buffer.
                    codedOutputStream3.flush();
                }
                catch (final IOException ex4) {}
                finally {
                    this.unknownFields = byteString2.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked exceptions above escape a constructor that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The superclass takes the builder's state and unknownFields is copied over; the cache fields
     * start at -1, not computed.
     */
    public ProtoMessage(AbstractMessageBuilder2 generatedMessageBase) {
        super(generatedMessageBase);
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = generatedMessageBase.unknownFields;
    }

    /**
     * Used for DEFAULT_INSTANCE; leaves the data fields unset until initFields is called.
     */
    public ProtoMessage() {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString2.EMPTY;
    }

    /**
     * Default values: firstInt and ninthInt are 6, the other ints 0, messages their
     * DEFAULT_INSTANCE and lists the shared immutable empty list. Presence bits are not touched,
     * so defaults don't count as set.
     */
    public final void initFields() {
        this.ninthInt = 6;
        this.firstInt = 6;
        this.secondInt = 0;
        this.field3Message = ProtoType.DEFAULT_INSTANCE;
        this.seventhInt = 0;
        this.listField4 = Collections.emptyList();
        this.field5Message = ProtoType.DEFAULT_INSTANCE;
        this.eighthInt = 0;
        this.messageList = Collections.emptyList();
        this.intList = Collections.emptyList();
        this.listField6 = Collections.emptyList();
        this.nestedConfig = RadarSettings.DEFAULT_INSTANCE;
        this.intValues = Collections.emptyList();
        this.extraOptions = ItemListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return ProtoMessageBuilder.newBuilder();
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        // Copies this message into a new builder through mergeFrom so changes go to the copy.
        final ProtoMessageBuilder builder = ProtoMessageBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutputStream3 codedOutputStream3) {
        // Needed first: it stores intList's packed length in memoizedSerializedSize, which is
        // written as the length prefix below; without it the first call would write -1 as that
        // length.
        this.getSerializedSize();
        final CacheEditor cacheEditor = this.newExtensionWriter();
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream3.writeInt32(1, this.firstInt);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream3.writeInt32(2, this.secondInt);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream3.writeMessage(3, this.field3Message);
        }
        // Repeated message fields write one record per element and nothing when empty.
        for (int i = 0; i < this.listField4.size(); ++i) {
            codedOutputStream3.writeMessage(4, (AbstractFlowSource) this.listField4.get(i));
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream3.writeMessage(5, this.field5Message);
        }
        for (int j = 0; j < this.listField6.size(); ++j) {
            codedOutputStream3.writeMessage(6, (AbstractFlowSource) this.listField6.get(j));
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream3.writeInt32(7, this.seventhInt);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream3.writeInt32(8, this.eighthInt);
        }
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream3.writeInt32(9, this.ninthInt);
        }
        for (int k = 0; k < this.messageList.size(); ++k) {
            codedOutputStream3.writeMessage(10, (AbstractFlowSource) this.messageList.get(k));
        }
        // Field 11 goes out packed: the raw tag 90 (11*8+2), then the payload length, then each
        // value without its own tag.
        if (this.intList.size() > 0) {
            codedOutputStream3.writeRawVarint32(90);
            codedOutputStream3.writeRawVarint32(this.memoizedSerializedSize);
        }
        for (int l = 0; l < this.intList.size(); ++l) {
            codedOutputStream3.writeInt32NoTag((Integer) this.intList.get(l));
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream3.writeMessage(30, this.nestedConfig);
        }
        // Field 31 is written as one tagged record per value, even though the parser also accepts
        // it packed.
        for (int n = 0; n < this.intValues.size(); ++n) {
            codedOutputStream3.writeInt32(31, (Integer) this.intValues.get(n));
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream3.writeMessage(32, this.extraOptions);
        }
        // Extension output comes after the regular fields and before the retained unknown bytes.
        cacheEditor.writeTo(19000, codedOutputStream3);
        codedOutputStream3.writeRawBytes(this.unknownFields);
    }

    @Override
    public final AbstractFlowSource getDefaultInstanceForType() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when already computed; this method never resets the cache.
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int b;
        // Sums each present singular field and every list element with its tag, in the same order
        // and under the same presence checks as writeTo.
        if ((this.bitField0_ & 0x2) == 0x2) {
            b = CodedOutputStream3.computeInt32Size(1, this.firstInt);
        }
        else {
            b = 0;
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            b += CodedOutputStream3.computeInt32Size(2, this.secondInt);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            b += CodedOutputStream3.computeMessageSize(3, this.field3Message);
        }
        for (int i = 0; i < this.listField4.size(); ++i) {
            b += CodedOutputStream3.computeMessageSize(4, (AbstractFlowSource) this.listField4.get(i));
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            b += CodedOutputStream3.computeMessageSize(5, this.field5Message);
        }
        for (int j = 0; j < this.listField6.size(); ++j) {
            b += CodedOutputStream3.computeMessageSize(6, (AbstractFlowSource) this.listField6.get(j));
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            b += CodedOutputStream3.computeInt32Size(7, this.seventhInt);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            b += CodedOutputStream3.computeInt32Size(8, this.eighthInt);
        }
        if ((this.bitField0_ & 0x1) == 0x1) {
            b += CodedOutputStream3.computeInt32Size(9, this.ninthInt);
        }
        for (int k = 0; k < this.messageList.size(); ++k) {
            b += CodedOutputStream3.computeMessageSize(10, (AbstractFlowSource) this.messageList.get(k));
        }
        int n = 0;
        // Packed field 11 costs the values' sizes without tags, plus 1 byte for tag 90 and the
        // varint size of that total. For [1, 300], n is 1 + 2 = 3, so the record costs 1 + 1 + 3 =
        // 5 bytes.
        for (int l = 0; l < this.intList.size(); ++l) {
            n += CodedOutputStream3.computeInt32SizeNoTag((Integer) this.intList.get(l));
        }
        final int n2 = b + n;
        int n3;
        if (!this.intList.isEmpty()) {
            n3 = n2 + 1 + CodedOutputStream3.computeInt32SizeNoTag(n);
        }
        else {
            n3 = n2;
        }
        // Kept for writeTo, which writes n as the packed length prefix.
        this.memoizedSerializedSize = n;
        int n4 = n3;
        if ((this.bitField0_ & 0x80) == 0x80) {
            n4 = n3 + CodedOutputStream3.computeMessageSize(30, this.nestedConfig);
        }
        int n5 = 0;
        for (int n6 = 0; n6 < this.intValues.size(); ++n6) {
            n5 += CodedOutputStream3.computeInt32SizeNoTag((Integer) this.intValues.get(n6));
        }
        // Field 31 is unpacked and its tag 248 (31*8+0) is at least 128, a two-byte varint, so
        // each value adds 2 bytes of tag: for [5] that is 1 + 2 = 3 bytes.
        final int n7 = n4 + n5 + this.intValues.size() * 2;
        int n8;
        if ((this.bitField0_ & 0x100) == 0x100) {
            n8 = n7 + CodedOutputStream3.computeMessageSize(32, this.extraOptions);
        }
        else {
            n8 = n7;
        }
        // Extensions and unknown bytes complete the total, which is cached in memoizedSize.
        final int n9 = this.extensionsSerializedSize() + n8;
        return this.memoizedSize = n9 + this.unknownFields.size();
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
        // secondInt (field 2) must be present; among the scalar fields it is the only one this
        // method requires.
        if ((this.bitField0_ & 0x4) != 0x4) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Each present nested message and every list element must itself be initialized; the first
        // failure caches 0 and returns.
        if ((this.bitField0_ & 0x8) == 0x8 && !this.field3Message.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.listField4.size(); ++i) {
            if (!((EntryMessage) this.listField4.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (this.hasField5() && !this.field5Message.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int j = 0; j < this.messageList.size(); ++j) {
            if (!((ProtoType) this.messageList.get(j)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int k = 0; k < this.listField6.size(); ++k) {
            if (!((RadarSettingsProto) this.listField6.get(k)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0_ & 0x80) == 0x80 && !this.nestedConfig.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0_ & 0x100) == 0x100 && !this.extraOptions.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Only when every check passes is 1 cached, so later calls return immediately.
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * True once a field-5 record has been parsed or bit 0x20 is otherwise set.
     */
    public final boolean hasField5() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
