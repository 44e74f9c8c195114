package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsMessageBuilder
extends SerializedForm {
    /**
     * Bit 1 set means primaryItems is a mutable list owned by this builder, and bit 2 means the
     * same for secondaryItems. A cleared bit means the list may be shared and must be copied
     * before anything is added.
     */
    public int bitField0;
    public List primaryItems;
    public List secondaryItems;

    public static ItemsMessageBuilder create() {
        ItemsMessageBuilder itemsMessageBuilder = new ItemsMessageBuilder();
        itemsMessageBuilder.primaryItems = Collections.emptyList();
        itemsMessageBuilder.secondaryItems = Collections.emptyList();
        return itemsMessageBuilder;
    }

    @Override
    public final AbstractFlowSource build() {
        ItemsMessage itemsMessage = this.buildPartial();
        // Required fields are checked only here; buildPartial skips that check.
        if (!itemsMessage.isInitialized()) {
            throw new MessageNotInitializedException();
        }
        return itemsMessage;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, KeyedRegistry keyedRegistry) throws InvalidMessageException {
        ItemsMessage itemsMessage = null;
        ItemsMessage parsed;
        try {
            try {
                parsed = (ItemsMessage) ItemsMessage.PARSER.parsePartialFrom(input, keyedRegistry);
            } catch (InvalidMessageException invalidMessageException) {
                itemsMessage = (ItemsMessage) invalidMessageException.unfinishedMessage;
                throw invalidMessageException;
            }
        } catch (Throwable throwable) {
            // Keep whatever was read before the failure.
            if (itemsMessage != null) {
                this.mergeFrom(itemsMessage);
            }
            throw throwable;
        }
        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        ItemsMessageBuilder itemsMessageBuilder = ItemsMessageBuilder.create();
        // The clone starts out sharing the built lists. Each builder copies a list before its next
        // append, so neither sees the other's changes.
        itemsMessageBuilder.mergeFrom(this.buildPartial());
        return itemsMessageBuilder;
    }

    @Override
    public final SerializedForm mergeFromMessage(LiteMessage message) {
        this.mergeFrom((ItemsMessage) message);
        return this;
    }

    public final ItemsMessage buildPartial() {
        ItemsMessage itemsMessage = new ItemsMessage(this);
        if ((this.bitField0 & 1) == 1) {
            // The frozen list is handed to the message and the builder no longer owns it, so a
            // later merge copies it first.
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            this.bitField0 &= ~1;
        }
        itemsMessage.primaryItems = this.primaryItems;
        if ((this.bitField0 & 2) == 2) {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField0 &= ~2;
        }
        itemsMessage.secondaryItems = this.secondaryItems;
        return itemsMessage;
    }

    public final void mergeFrom(ItemsMessage message) {
        // Merging the default instance changes nothing.
        if (message == ItemsMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.primaryItems.isEmpty()) {
            if (this.primaryItems.isEmpty()) {
                // An empty target simply adopts the incoming list. The list stays shared until a
                // later append copies it.
                this.primaryItems = message.primaryItems;
                this.bitField0 &= ~1;
            } else {
                // Copy before adding when the list is still shared.
                if ((this.bitField0 & 1) != 1) {
                    this.primaryItems = new ArrayList<>(this.primaryItems);
                    this.bitField0 |= 1;
                }
                this.primaryItems.addAll(message.primaryItems);
            }
        }
        if (!message.secondaryItems.isEmpty()) {
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = message.secondaryItems;
                this.bitField0 &= ~2;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.secondaryItems = new ArrayList<>(this.secondaryItems);
                    this.bitField0 |= 2;
                }
                this.secondaryItems.addAll(message.secondaryItems);
            }
        }
        // Unknown fields from the merged message are appended after the ones already held.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
