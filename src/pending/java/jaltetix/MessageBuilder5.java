/*
 * Accumulates the fields of a ForecastMessage and produces the message. Values sit in public
 * fields beside bitField, whose bits mark which singular fields were set and which lists this
 * builder owns. buildPartial copies the values into a new message and renumbers the bits into the
 * message's tighter bitField0, while the mergeFrom overloads go the other way, from a parsed
 * stream or from another message. Lists are shared by reference until an append, then copied once
 * into an ArrayList, and buildPartial freezes owned lists so builder and message can share them.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder5
        extends AbstractMessageBuilder2 {
    // Builder-side bits: one per field; list bits mark a list this builder owns and may modify.
    public int bitField;

    public int precipitation;

    public int scale;

    public int format;

    public int offset;

    public ProtoType header;

    public int lowTemp;

    public ProtoType footer;

    public int humidity;

    /**
     * Repeated field tracked by bit 32; while that bit is clear the list may be shared with a
     * message or be the empty default, and it must be copied before adding. forecasts, packedIds
     * and extraIds follow the same rule with bits 256, 512 and 8192.
     */
    public List items;

    public int highTemp;

    public RadarSettingsProto summary;

    public List forecasts;

    public List packedIds;

    public List extraIds;

    /**
     * Leaves bitField at 0, so none of these defaults count as set, and buildPartial marks no
     * field present until a merge sets its bit.
     */
    public static MessageBuilder5 createDefault() {
        MessageBuilder5 my = new MessageBuilder5();
        my.scale = 518;
        my.format = 2054;
        ProtoType defaultType = ProtoType.DEFAULT_INSTANCE;
        my.header = defaultType;
        // The empty lists are immutable, but mergeFrom adopts the other list whenever the local
        // one is empty, so an add never reaches them.
        my.items = Collections.emptyList();
        my.footer = defaultType;
        my.forecasts = Collections.emptyList();
        my.packedIds = Collections.emptyList();
        my.summary = RadarSettingsProto.DEFAULT_INSTANCE;
        my.extraIds = Collections.emptyList();
        return my;
    }

    /**
     * Runs buildPartial first, so owned lists are frozen even when the initialization check then
     * fails and UninitializedMessageException is thrown.
     */
    @Override
    public final AbstractFlowSource build() {
        ForecastMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        } else {
            throw new UninitializedMessageException();
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInputStream input, KeyedRegistry registry) throws InvalidProtocolBufferException {
        ForecastMessage forecastMessage = null;
        ForecastMessage parsed;
        try {
            try {
                parsed = (ForecastMessage) ForecastMessage.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e10) {
                // Only a protocol-buffer error carries a partial message; for any other Throwable
                // forecastMessage stays null and nothing is merged before the rethrow.
                forecastMessage = (ForecastMessage) e10.unfinishedMessage;
                throw e10;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (forecastMessage != null) {
                mergeFrom(forecastMessage);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    /**
     * Copies by merging a built snapshot into a fresh default builder; buildPartial freezes this
     * builder's owned lists first, so both builders then share immutable lists and each copies
     * before its next append.
     */
    @Override
    public final Object clone() {
        MessageBuilder5 create_default = MessageBuilder5.createDefault();
        create_default.mergeFrom(buildPartial());
        return create_default;
    }

    @Override
    public final SerializedForm mergeFrom(BaseRequest messageLiteOrBuilder2) {
        mergeFrom((ForecastMessage) messageLiteOrBuilder2);
        return this;
    }

    /**
     * Copies every value whether or not its bit is set, since the bits only record presence.
     * Builder bits map to lower message bits because list fields take none: builder bit 64 for
     * footer becomes message bit 32, and 1024 for summary becomes 128.
     */
    public final ForecastMessage buildPartial() {
        ForecastMessage result = new ForecastMessage(this);
        int bits = this.bitField;
        // The message has no presence bits for list fields, so its bits are packed tighter.
        int resultBits = 1;
        if ((bits & 1) != 1) {
            resultBits = 0;
        }
        result.scale = scale;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        result.format = format;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        result.offset = offset;
        if ((bits & 8) == 8) {
            resultBits |= 8;
        }
        result.header = header;
        if ((bits & 16) == 16) {
            resultBits |= 16;
        }
        result.humidity = humidity;
        if ((bits & 32) == 32) {
            // Wraps the owned list and clears its bit, so message and builder share one
            // unmodifiable list and the next append in mergeFrom copies it instead of changing the
            // built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~32;
        }
        result.items = this.items;
        if ((bits & 64) == 64) {
            resultBits |= 32;
        }
        result.footer = footer;
        if ((bits & 128) == 128) {
            resultBits |= 64;
        }
        result.precipitation = precipitation;
        // Reads this.bitField rather than the snapshot; the earlier clearing touched only bit 32,
        // so the outcome is the same.
        if ((this.bitField & 256) == 256) {
            this.forecasts = Collections.unmodifiableList(this.forecasts);
            this.bitField &= ~256;
        }
        result.forecasts = this.forecasts;
        if ((this.bitField & 512) == 512) {
            this.packedIds = Collections.unmodifiableList(this.packedIds);
            this.bitField &= ~512;
        }
        result.packedIds = this.packedIds;
        if ((bits & 1024) == 1024) {
            resultBits |= 128;
        }
        result.summary = summary;
        if ((bits & 2048) == 2048) {
            resultBits |= 256;
        }
        result.lowTemp = lowTemp;
        if ((bits & 4096) == 4096) {
            resultBits |= 512;
        }
        result.highTemp = highTemp;
        if ((this.bitField & 8192) == 8192) {
            this.extraIds = Collections.unmodifiableList(this.extraIds);
            this.bitField &= ~8192;
        }
        result.extraIds = this.extraIds;
        result.bitField0 = resultBits;
        return result;
    }

    /**
     * Each field set in other overwrites or combines into this builder and sets the matching
     * builder bit; fields unset in other are left alone.
     */
    public final void mergeFrom(ForecastMessage other) {
        // The shared default instance has no set fields, so merging it would change nothing.
        if (other == ForecastMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField0;
        if ((otherBits & 1) == 1) {
            int otherScale = other.scale;
            bitField = bitField | 1;
            scale = otherScale;
        }
        if ((otherBits & 2) == 2) {
            int otherFormat = other.format;
            bitField = bitField | 2;
            format = otherFormat;
        }
        if ((otherBits & 4) == 4) {
            int otherOffset = other.offset;
            bitField = bitField | 4;
            offset = otherOffset;
        }
        if ((otherBits & 8) == 8) {
            ProtoType otherHeader = other.header;
            // Only when this builder already holds a non-default header are the two combined field
            // by field; otherwise other's header simply replaces it.
            if ((bitField & 8) == 8) {
                if (header != ProtoType.DEFAULT_INSTANCE) {
                    ValueMessageBuilder headerBuilder = ProtoType.newBuilder(header);
                    headerBuilder.mergeFrom(otherHeader);
                    otherHeader = headerBuilder.buildPartial();
                }
            }
            header = otherHeader;
            bitField |= 8;
        }
        if ((other.bitField0 & 16) == 16) {
            int otherHumidity = other.humidity;
            bitField = bitField | 16;
            humidity = otherHumidity;
        }
        // An empty local list adopts other's list by reference with the owned bit cleared;
        // otherwise it is copied once into an ArrayList, marked owned, and appended to. Example:
        // items empty and other holding [a, b] gives a shared [a, b] with bit 32 clear; a later
        // merge with [c] copies to a new [a, b] and adds c.
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField = bitField & (-33);
            } else {
                if ((bitField & 32) != 32) {
                    items = new ArrayList(items);
                    bitField |= 32;
                }
                items.addAll(other.items);
            }
        }
        if (other.hasFooter()) {
            ProtoType otherFooter = other.footer;
            if ((bitField & 64) == 64) {
                if (footer != ProtoType.DEFAULT_INSTANCE) {
                    ValueMessageBuilder footerBuilder = ProtoType.newBuilder(footer);
                    footerBuilder.mergeFrom(otherFooter);
                    otherFooter = footerBuilder.buildPartial();
                }
            }
            footer = otherFooter;
            bitField |= 64;
        }
        // Message bit 64 maps to builder bit 128 for precipitation.
        if ((otherBits & 64) == 64) {
            int otherPrecipitation = other.precipitation;
            bitField = bitField | 128;
            precipitation = otherPrecipitation;
        }
        if (!other.forecasts.isEmpty()) {
            if (forecasts.isEmpty()) {
                forecasts = other.forecasts;
                bitField = bitField & (-257);
            } else {
                if ((bitField & 256) != 256) {
                    forecasts = new ArrayList(forecasts);
                    bitField |= 256;
                }
                forecasts.addAll(other.forecasts);
            }
        }
        if (!other.packedIds.isEmpty()) {
            if (packedIds.isEmpty()) {
                packedIds = other.packedIds;
                bitField = bitField & (-513);
            } else {
                if ((bitField & 512) != 512) {
                    packedIds = new ArrayList(packedIds);
                    bitField |= 512;
                }
                packedIds.addAll(other.packedIds);
            }
        }
        if ((otherBits & 128) == 128) {
            RadarSettingsProto otherSummary = other.summary;
            if ((bitField & 1024) == 1024) {
                if (summary != RadarSettingsProto.DEFAULT_INSTANCE) {
                    // The summary is combined through a MapEntryMessageBuilder whose two type
                    // fields start at ProtoType's default instance; the current summary is merged
                    // first, then other's, so other's set values land last.
                    MapEntryMessageBuilder summaryBuilder = new MapEntryMessageBuilder();
                    summaryBuilder.secondaryType = summaryBuilder.primaryType = ProtoType.DEFAULT_INSTANCE;
                    summaryBuilder.mergeFrom(summary);
                    summaryBuilder.mergeFrom(otherSummary);
                    otherSummary = summaryBuilder.buildPartial();
                }
            }
            summary = otherSummary;
            bitField |= 1024;
        }
        int bitField0 = other.bitField0;
        // Message bits 256 and 512 map to builder bits 2048 and 4096.
        if ((bitField0 & 256) == 256) {
            int otherLowTemp = other.lowTemp;
            bitField = bitField | 2048;
            lowTemp = otherLowTemp;
        }
        if ((bitField0 & 512) == 512) {
            int otherHighTemp = other.highTemp;
            bitField = bitField | 4096;
            highTemp = otherHighTemp;
        }
        if (!other.extraIds.isEmpty()) {
            if (extraIds.isEmpty()) {
                extraIds = other.extraIds;
                bitField = bitField & (-8193);
            } else {
                if ((bitField & 8192) != 8192) {
                    extraIds = new ArrayList(extraIds);
                    bitField |= 8192;
                }
                extraIds.addAll(other.extraIds);
            }
        }
        // Extension fields are merged, and other's unknown fields are appended after this
        // builder's own.
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
