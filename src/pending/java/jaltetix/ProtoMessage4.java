/*
 * A protobuf-lite message with an optional int count, tracked by a presence bit, and a repeated
 * long list. Static helpers modify the fields, and dynamicMethod answers the runtime's requests
 * for instances, builders, schema and parser.
 */
package jaltetix;

import java.util.List;

public final class ProtoMessage4 extends LiteMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private static volatile MessageParser2 PARSER;
    private int bitField;
    private int count;
    /**
     * Starts as the shared empty list; addItems swaps in a mutable copy before its first write.
     */
    private ProtoLongList items = LongArrayStore.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public static void setCount(ProtoMessage4 message, int i) {
        // Setting bit 1 marks the field present, so hasCount returns true even after
        // setCount(message, 0).
        message.bitField |= 1;
        message.count = i;
    }

    public static void addItems(ProtoMessage4 message, List list) {
        ProtoLongList current = message.items;
        // Copy into a larger mutable list before adding when the current one is immutable
        if (!((ProtoListBase) current).mutable) {
            int size = current.size();
            // The copy gets double the current capacity; a list of size 3 becomes one with room
            // for 6.
            message.items = ((LongArrayStore) current).copyWithCapacity(size << 1);
        }
        ProtoLists.addAll(list, message.items);
    }

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's method number is mapped through MethodIndexTable. Unmapped numbers throw a
        // NullPointerException.
        switch (MethodIndexTable.ordinals[i - 1]) {
            case 1:
                return new ProtoMessage4();
            case 2:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    // Double-checked creation of a single parser. PARSER is volatile, so a thread
                    // that skips the lock still sees a fully built parser.
                    synchronized (ProtoMessage4.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultSettings();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getItemAt(int i) {
        // The cast assumes items is always a LongArrayStore, which holds for the initial list and
        // for the copies made by addItems.
        return ((LongArrayStore) this.items).getLong(i);
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }
}
