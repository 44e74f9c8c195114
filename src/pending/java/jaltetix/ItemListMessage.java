package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-style message with one repeated field (number 1) of RequestMessage entries. Fields it
 * does not recognise are kept as raw bytes in unknownFields.
 */
public final class ItemListMessage extends BaseRequest {
    public static final MessageParser3 PARSER = new MessageParser3(5);
    public static final ItemListMessage DEFAULT_INSTANCE;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteString2 unknownFields;
    public List items;

    static {
        ItemListMessage requestMessage = new ItemListMessage();
        DEFAULT_INSTANCE = requestMessage;
        // The shared default instance holds an immutable empty list, so it never needs parsing.
        requestMessage.items = Collections.emptyList();
    }

    @Override
    public final AbstractMessageBuilder getPrimaryValue() {
        return new OneofMessageBuilder(0);
    }

    @Override
    public final AbstractMessageBuilder getSecondaryValue() {
        OneofMessageBuilder builder = new OneofMessageBuilder(0);
        builder.mergeVariantZero(this);
        return builder;
    }

    public ItemListMessage(CodedInputStream input, KeyedRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        CodedOutputStream3 codedOutputStream3 = CodedOutputStream3.newInstance(byteStringOutput, 1);
        // Bit 0 records whether items has already been swapped for a mutable list during this
        // parse.
        int mutable_bitField0_ = 0;
        boolean done = false;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The ArrayList is created only when the first item arrives, so a message
                        // without items keeps the shared empty list.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.items = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.items.add(input.readMessage(RequestMessage.PARSER, extensionRegistry));
                    } else if (!input.skipField(tag, codedOutputStream3)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached so callers can see what was read before
                    // the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // Runs on failure too, so the list is frozen and the final unknownFields is assigned
            // on every path.
            if ((mutable_bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // A flush failure is ignored; whatever reached the buffer becomes unknownFields.
                codedOutputStream3.flush();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        }
    }

    public ItemListMessage(SerializedForm serializedForm) {
        this.unknownFields = serializedForm.unknownFields;
    }

    public ItemListMessage() {
        this.unknownFields = ByteString2.EMPTY;
    }

    /**
     * Serialized size, cached after the first call; -1 means not yet computed. Changing items
     * after this call leaves the cached value stale.
     */
    @Override
    public final int getPriority() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            i += CodedOutputStream3.computeMessageSize(1, (AbstractFlowSource) this.items.get(i2));
        }
        int serializedSize = i + this.unknownFields.size();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final void bind(CodedOutputStream3 output) {
        // Fills the size cache before any length-prefixed item is written.
        getPriority();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (AbstractFlowSource) this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Tri-state cache: -1 unknown, 0 false, 1 true. The result is false as soon as one item is not
     * initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((RequestMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
