/*
 * Protobuf-lite style message whose dynamicMethod dispatches on an index to create an instance,
 * describe its fields, return the shared default instance or a lazily created parser. A static
 * block builds the default instance and registers it with GeneratedMessage when the class loads,
 * so getDefaultInstance never returns null after initialization.
 */
package jaltetix;

public final class GeneratedProtoMessage extends GeneratedMessage {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER = null;
    private int bitField0;
    private String name_ = "";
    private String description_ = "";

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted to zero-based before indexing switchMap, so an index outside
        // that array throws ArrayIndexOutOfBoundsException.
        switch (MessageMethodIndex.switchMap[i - 1]) {
            case 1:
                return new GeneratedProtoMessage();
            case 2:
                return new MessageDefaults(9, (Object) null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // rechecked inside it, so at most one parser is created and every thread sees the
                // stored one.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultFactory();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // Mapped values without a case end here; throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    static {
        // The default instance is stored before registration so that DEFAULT_INSTANCE is already
        // set when GeneratedMessage receives it.
        GeneratedProtoMessage defaultInstance2 = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance2);
    }
}
