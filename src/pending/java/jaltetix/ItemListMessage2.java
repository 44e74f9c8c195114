/*
 * Protocol buffer lite message with a name (field 1), a kind (field 2) and a repeated items list
 * of ItemMessage (field 3). The static initializer creates and registers the shared default
 * instance before either accessor can return it. dynamicMethod is the single hook the runtime
 * calls to get new instances, builders, schema info and the parser.
 */
package jaltetix;

import kotlin.collections.EmptyList;

public final class ItemListMessage2 extends ProtoContext implements MessageOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int KIND_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private static volatile ConfigMarker PARSER;
    private int bitField0_;
    private int kind_;
    private String name_ = "";
    /**
     * Starts as the shared empty list, so getItemCount returns 0 on a fresh or default instance.
     */
    private MarkerBase items_ = EmptyList.EMPTY;

    static {
        ItemListMessage2 itemListMessage2 = new ItemListMessage2();
        DEFAULT_INSTANCE = itemListMessage2;
        ProtoContext.registerDefaultInstance(ItemListMessage2.class, itemListMessage2);
    }

    public static ItemListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // jaltetix.ProtoContext
    public final Object dynamicMethod(ContextBuilder contextBuilder, Object obj, Object obj2) {
        switch (contextBuilder) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListMessage2();
            case NEW_BUILDER:
                return new ProtoBuilder(1);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ItemMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built lazily with double-checked locking on the volatile PARSER
                // field, so concurrent first calls create at most one DefaultParser.
                ConfigMarker configMarker = PARSER;
                if (configMarker == null) {
                    synchronized (ItemListMessage2.class) {
                        configMarker = PARSER;
                        if (configMarker == null) {
                            configMarker = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = configMarker;
                        }
                    }
                }
                return configMarker;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized; the matching set request is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other request kind throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final MarkerBase getItems() {
        return this.items_;
    }

    public final String getName() {
        return this.name_;
    }
}
