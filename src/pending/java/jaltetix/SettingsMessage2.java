/*
 * A protobuf-lite style message with an int version and a string name, both read-only here.
 * dynamicMethod answers the runtime's requests: a new empty instance, a new builder, the message
 * info, the shared default instance, a lazily created parser, and a fixed initialized flag; any
 * other request throws UnsupportedOperationException. The default instance is created and
 * registered when the class loads, before any of these calls can run.
 */
package jaltetix;

public final class SettingsMessage2 extends ProtoContext
        implements MessageOrBuilder {
    private int bitField0_;
    public static final int CY_FIELD_NUMBER = 1;
    private int version_;
    public static final int CZ_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string rather than null, so a fresh message returns "" from getName.
     */
    private String name_ = "";

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingsMessage2();
            }
            case NEW_BUILDER: {
                return new MessageBuilder(4);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                    };
                String info = "";
                return new MessageInfoImpl(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: PARSER is volatile, so the unlocked first read sees a fully
            // built parser, and the second read under the class lock stops two threads from each
            // creating one.
            case GET_PARSER: {
                ConfigMarker<SettingsMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so the initialized check never fails, and the matching SET
                // request does nothing.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final SettingsMessage2 DEFAULT_INSTANCE;
    static {
        SettingsMessage2 marker = new SettingsMessage2();
        DEFAULT_INSTANCE = marker;
        // Ties the shared instance to this class so it can be found from the class alone.
        ProtoContext.registerDefaultInstance(
                SettingsMessage2.class, marker);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return version_;
    }

    public final String getName() {
        return name_;
    }

    private static volatile ConfigMarker<SettingsMessage2> PARSER;

}
