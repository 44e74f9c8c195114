/*
 * A protocol-buffer style message with has-bit tracked scalar and nested message fields, four
 * repeated lists and extensions. The parsing constructor reads tagged values into fields, merges
 * repeated occurrences of nested messages, collects lists and keeps unrecognized fields as raw
 * bytes. getSerializedSize computes and caches the encoded length and the packed list length that
 * writeTo needs, which is why writeTo calls it first. isInitialized caches whether field 2 is
 * present and every present nested message is initialized; builders come from MessageBuilder5,
 * seeded from this message in toBuilder.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastMessage extends GeneratedMessageBase {
    /**
     * Has-bits: 1 scale (field 11), 2 format (1), 4 offset (2), 8 header (3), 16 humidity (9), 32
     * footer (5), 64 precipitation (10), 128 summary (6), 256 lowTemp (7), 512 highTemp (8);
     * repeated lists have no bit and are written whenever non-empty.
     */
    public int bitField0;
    public int scale, format, offset;
    public ProtoType header;
    public List items, forecasts;
    public ProtoType footer;
    public RadarSettingsProto summary;
    public int lowTemp, highTemp;
    public int humidity, precipitation;
    public List packedIds;
    /**
     * Byte length of the packed packedIds payload, set by getSerializedSize and read by writeTo
     * for the length prefix; -1 until computed.
     */
    public int memoizedPackedTagsSize;
    public List extraIds;
    /**
     * -1 means not yet checked, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until the first getSerializedSize; after that the cached value is returned, so it
     * reflects the fields as they were at that first call.
     */
    public int memoizedSerializedSize;
    /**
     * Bytes of every field the parser did not recognize, written back unchanged at the end of
     * writeTo.
     */
    public final ByteString2 unknownFields;
    public static final MessageParser3 EXTENSIONS;
    public static final ForecastMessage DEFAULT_INSTANCE;

    public final boolean hasFooter() {
        // Bit 32 is set only when field 5 was parsed or otherwise marked present.
        return (bitField0 & 32) == 32;
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        // A default builder merged with this message, so it starts as a copy of these values.
        MessageBuilder5 builder = MessageBuilder5.createDefault();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return MessageBuilder5.createDefault();
    }

    static {
        EXTENSIONS = new MessageParser3(12);
        DEFAULT_INSTANCE = new ForecastMessage();
        // initFields is called here because the no-arg constructor does not set field defaults
        // itself.
        DEFAULT_INSTANCE.initFields();
    }

    public ForecastMessage() {
        // Each constructor starts all three memo fields at -1, meaning not yet computed.
        memoizedPackedTagsSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString2.EMPTY;
    }

    public ForecastMessage(MessageBuilder2 builder) {
        super(builder);
        memoizedPackedTagsSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.unknownFields;
    }

    public ForecastMessage(Yr input, KeyedRegistry registry) throws qd0 {
        memoizedPackedTagsSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        ByteStringOutput outputStream = new ByteStringOutput();
        CodedOutputStream3 codedOutput = CodedOutputStream3.newInstance(outputStream, 1);
        // Tracks which repeated lists were replaced by a fresh ArrayList during this parse: 32
        // items, 256 forecasts, 512 packedIds, 8192 extraIds.
        int mutable_bitField = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.n();
                // The switch treats each value from input.n() as a field tag, (field number << 3)
                // | wire type: 8 is field 1 with wire type 0, 26 is field 3 with wire type 2, 88
                // is field 11; 0 ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 2;
                        format = input.k();
                        break;
                    case 16:
                        this.bitField0 |= 4;
                        offset = input.k();
                        break;
                    case 26: {
                        ValueMessageBuilder subBuilder = null;
                        // If field 3 already appeared, the new occurrence is merged into the
                        // earlier header instead of replacing it.
                        if ((this.bitField0 & 8) == 8) {
                            subBuilder = ProtoType.newBuilder(this.header);
                        }
                        this.header = (ProtoType) input.g(ProtoType.PARSER, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.build();
                        }
                        this.bitField0 |= 8;
                        break;
                    }
                    case 34: {
                        // The list is created on the first element only, so a message without
                        // field 4 keeps the shared empty list from initFields.
                        if ((mutable_bitField & 32) != 32) {
                            this.items = new ArrayList();
                            mutable_bitField |= 32;
                        }
                        this.items.add(input.g(ItemProto.PARSER, registry));
                        break;
                    }
                    case 42: {
                        ValueMessageBuilder subBuilder = null;
                        if ((this.bitField0 & 32) == 32) {
                            subBuilder = ProtoType.newBuilder(this.footer);
                        }
                        this.footer = (ProtoType) input.g(ProtoType.PARSER, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.footer);
                            this.footer = subBuilder.build();
                        }
                        this.bitField0 |= 32;
                        break;
                    }
                    case 50: {
                        MapEntryMessageBuilder subtitle = null;
                        // As with header, a repeat of field 6 is merged with the earlier summary
                        // when bit 128 is already set.
                        if ((this.bitField0 & 128) == 128) {
                            subtitle = new MapEntryMessageBuilder();
                            subtitle.type = subtitle.elementType = ProtoType.DEFAULT_INSTANCE;
                            subtitle.mergeFrom(this.summary);
                        }
                        this.summary = (RadarSettingsProto) input.g(RadarSettingsProto.PARSER, registry);
                        if (subtitle != null) {
                            subtitle.mergeFrom(this.summary);
                            this.summary = subtitle.build();
                        }
                        this.bitField0 |= 128;
                        break;
                    }
                    case 56:
                        this.bitField0 |= 256;
                        lowTemp = input.k();
                        break;
                    case 64:
                        this.bitField0 |= 512;
                        highTemp = input.k();
                        break;
                    case 72:
                        this.bitField0 |= 16;
                        humidity = input.k();
                        break;
                    case 80:
                        this.bitField0 |= 64;
                        precipitation = input.k();
                        break;
                    case 88:
                        this.bitField0 |= 1;
                        scale = input.k();
                        break;
                    case 98: {
                        if ((mutable_bitField & 256) != 256) {
                            forecasts = new ArrayList();
                            mutable_bitField |= 256;
                        }
                        forecasts.add(input.g(ProtoType.PARSER, registry));
                        break;
                    }
                    case 104: {
                        if ((mutable_bitField & 512) != 512) {
                            packedIds = new ArrayList();
                            mutable_bitField |= 512;
                        }
                        packedIds.add(input.k());
                        break;
                    }
                    // Tag 106 is field 13 with wire type 2, the packed form of the list that tag
                    // 104 fills one value at a time, so both forms append to packedIds; the list
                    // is created only if the packed run holds at least one value.
                    case 106: {
                        int i = input.d(input.k());
                        if ((mutable_bitField & 512) != 512 && input.b() > 0) {
                            packedIds = new ArrayList();
                            mutable_bitField |= 512;
                        }
                        while (input.b() > 0) {
                            packedIds.add(input.k());
                        }
                        input.c(i);
                        break;
                    }
                    case 248: {
                        if ((mutable_bitField & 8192) != 8192) {
                            extraIds = new ArrayList();
                            mutable_bitField |= 8192;
                        }
                        extraIds.add(input.k());
                        break;
                    }
                    // Tag 250 is field 31 packed, the counterpart of 248, and it appends to the
                    // same extraIds list.
                    case 250: {
                        int i = input.d(input.k());
                        if ((mutable_bitField & 8192) != 8192 && input.b() > 0) {
                            extraIds = new ArrayList();
                            mutable_bitField |= 8192;
                        }
                        while (input.b() > 0) {
                            extraIds.add(input.k());
                        }
                        input.c(i);
                        break;
                    }
                    default:
                        // Unmatched tags are copied into codedOutput; when parseUnknownField
                        // returns false the loop stops.
                        if (!parseUnknownField(input, codedOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (qd0 e) {
            // Both exception paths store this partly parsed message in the exception before
            // rethrowing; an IOException is first wrapped in qd0 with the same message.
            e.a = this;
            throw e;
        } catch (IOException e) {
            qd0 wrapped = new qd0(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so any list this parse created is made
            // unmodifiable.
            if ((mutable_bitField & 32) == 32) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutable_bitField & 256) == 256) {
                this.forecasts = Collections.unmodifiableList(this.forecasts);
            }
            if ((mutable_bitField & 512) == 512) {
                this.packedIds = Collections.unmodifiableList(this.packedIds);
            }
            if ((mutable_bitField & 8192) == 8192) {
                this.extraIds = Collections.unmodifiableList(this.extraIds);
            }
            try {
                codedOutput.flush();
            } catch (IOException ignored2) {

            } finally {
                // Set in an inner finally so the unknown bytes are captured even if the flush
                // fails.
                this.unknownFields = outputStream.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public final void initFields() {
        // scale and format start non-zero and are the values read when fields 11 and 1 are absent;
        // their has-bits stay clear, so writeTo still omits them.
        this.scale = 518;
        this.format = 2054;
        this.offset = 0;
        this.header = ProtoType.DEFAULT_INSTANCE;
        this.humidity = 0;
        this.items = Collections.emptyList();
        this.footer = ProtoType.DEFAULT_INSTANCE;
        this.precipitation = 0;
        this.forecasts = Collections.emptyList();
        this.packedIds = Collections.emptyList();
        this.summary = RadarSettingsProto.DEFAULT_INSTANCE;
        this.lowTemp = 0;
        this.highTemp = 0;
        this.extraIds = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Field 2 (offset) is required: without bit 4 the message is never initialized, whatever
        // else it holds.
        if ((this.bitField0 & 4) != 4) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages are checked only when present, while every element of items and
        // forecasts is checked; packedIds and extraIds need no check.
        if ((this.bitField0 & 8) == 8 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemProto) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasFooter() && !this.footer.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.forecasts.size(); i++) {
            if (!((ProtoType) this.forecasts.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 128) == 128 && !this.summary.isInitialized()) {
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

    @Override
    public final void writeTo(CodedOutputStream3 output) {
        // Called first for its side effect of setting memoizedPackedTagsSize, which the packed
        // length prefix below relies on.
        getSerializedSize();
        CacheEditor extensionWriter = newExtensionWriter();
        // Fields are written in field-number order 1 to 12 even though their has-bits are not in
        // that order.
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(1, format);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(2, offset);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(3, header);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, (AbstractMessage) this.items.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeMessage(5, footer);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(6, summary);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(7, lowTemp);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(8, highTemp);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(9, humidity);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(10, precipitation);
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(11, scale);
        }
        for (int i = 0; i < this.forecasts.size(); i++) {
            output.writeMessage(12, (AbstractMessage) this.forecasts.get(i));
        }
        if (this.packedIds.size() > 0) {
            // 106 is field 13 with wire type 2 and fits in one varint byte; the prefix is followed
            // by the bare values, e.g. [1, 300] writes 106, 3, then 0x01, 0xAC, 0x02.
            output.writeRawVarint32(106);
            output.writeRawVarint32(memoizedPackedTagsSize);
        }
        for (int i = 0; i < this.packedIds.size(); i++) {
            output.writeInt32NoTag((Integer) this.packedIds.get(i));
        }
        // extraIds are written unpacked under field 31, each with its own tag.
        for (int i = 0; i < this.extraIds.size(); i++) {
            output.writeInt32(31, (Integer) this.extraIds.get(i));
        }
        // Extensions follow field 31, and the unknown bytes come last so unrecognized input
        // round-trips.
        extensionWriter.writeTo(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each part mirrors a write in writeTo, so the total matches the bytes writeTo produces.
        if ((this.bitField0 & 2) == 2) {
            size = 0 + CodedOutputStream3.computeInt32Size(1, format);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream3.computeInt32Size(2, offset);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream3.computeMessageSize(3, this.header);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream3.computeMessageSize(4, (AbstractMessage) this.items.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream3.computeMessageSize(5, this.footer);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream3.computeMessageSize(6, this.summary);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream3.computeInt32Size(7, lowTemp);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream3.computeInt32Size(8, highTemp);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream3.computeInt32Size(9, humidity);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream3.computeInt32Size(10, precipitation);
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream3.computeInt32Size(11, this.scale);
        }
        for (int i = 0; i < this.forecasts.size(); i++) {
            size += CodedOutputStream3.computeMessageSize(12, (AbstractMessage) this.forecasts.get(i));
        }
        int data_size = 0;
        for (int i = 0; i < this.packedIds.size(); i++) {
            data_size += CodedOutputStream3.computeInt32SizeNoTag((Integer) this.packedIds.get(i));
        }
        // The packed list adds its payload plus one byte for tag 106 plus the varint length, e.g.
        // [1, 300] adds 3 + 1 + 1 = 5; an empty list adds nothing and writeTo writes no tag.
        size += data_size;
        if (!this.packedIds.isEmpty()) {
            size += 1;
            size += CodedOutputStream3.computeInt32SizeNoTag(data_size);
        }
        // Stored even when zero, so writeTo never reads the initial -1.
        this.memoizedPackedTagsSize = data_size;
        int idsSize = 0;
        for (int i = 0; i < this.extraIds.size(); i++) {
            idsSize += CodedOutputStream3.computeInt32SizeNoTag((Integer) this.extraIds.get(i));
        }
        // Tag 248 for field 31 needs two varint bytes since it is at least 128, hence two per
        // element; e.g. [5, 200] adds 1 + 2 + 2 * 2 = 7.
        size += idsSize + this.extraIds.size() * 2;
        size += extensionsSerializedSize();
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return this.memoizedSerializedSize;
    }

}
