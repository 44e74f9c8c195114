/*
 * Protobuf-lite style message with thirteen fields, whose numbers are the *_FIELD_NUMBER
 * constants. One default instance is created and registered in the static block. dynamicMethod
 * answers the runtime's requests for a new instance, a builder, message info, the default instance
 * and a lazily built parser. Getters of message-typed fields substitute the type's default
 * instance for a null field.
 */
package jaltetix;

public final class PerformanceSession extends ProtoContext implements MessageOrBuilder {
    public static final int CA_FIELD_NUMBER = 7;
    public static final int CB_FIELD_NUMBER = 3;
    public static final int CC_FIELD_NUMBER = 4;
    public static final int CD_FIELD_NUMBER = 10;
    public static final int CE_FIELD_NUMBER = 11;
    public static final int CF_FIELD_NUMBER = 12;
    public static final int CG_FIELD_NUMBER = 8;
    public static final int CH_FIELD_NUMBER = 5;
    public static final int CJ_FIELD_NUMBER = 2;
    public static final int CK_FIELD_NUMBER = 9;
    public static final int CX_FIELD_NUMBER = 6;
    public static final int CY_FIELD_NUMBER = 1;
    public static final int CZ_FIELD_NUMBER = 13;
    /**
     * Shared by NEW_BUILDER, BUILD_MESSAGE_INFO and GET_DEFAULT_INSTANCE; its fields keep their
     * zero, false and null defaults.
     */
    private static final PerformanceSession DEFAULT_INSTANCE;
    /**
     * Volatile so the lazy set-up in GET_PARSER publishes a fully built parser to other threads.
     */
    private static volatile ConfigMarker PARSER;
    private int bitField0_;
    private int cA_;
    private PerformanceInfo cx_;
    private int cz_;
    private PerformanceValue cB_;
    private PerformanceValue cC_;
    private PerformanceValue cH_;
    private long cD_;
    private long cE_;
    private PerformanceExtras cF_;
    private PerformanceStats cG_;
    private boolean cy_;
    private int cJ_;
    private long cK_;

    static {
        // Runs once, at class initialization, so the instance is registered before any caller can
        // obtain it.
        PerformanceSession defaultInstance = new PerformanceSession();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoContext.registerDefaultInstance(PerformanceSession.class, defaultInstance);
    }

    public static PerformanceSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerformanceSession();
            case NEW_BUILDER:
                // Builders start from the shared default instance.
                return new PerformanceSessionBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "",
                        "", "", ""};
                PerformanceSession defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                ConfigMarker parser = PARSER;
                // The unlocked read skips locking once the parser exists; the second read inside
                // the lock stops two threads from each creating and storing one.
                if (parser == null) {
                    synchronized (PerformanceSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, without checking any field; the setter case
                // below stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is unsupported and throws.
                throw new UnsupportedOperationException();
        }
    }

    public final PerformanceInfo getCx() {
        PerformanceInfo info = this.cx_;
        // An unset cx_ reads as PerformanceInfo's default instance rather than null, so callers
        // need no null check.
        return info == null ? PerformanceInfo.getDefaultInstance() : info;
    }

    public final boolean getCy() {
        return this.cy_;
    }

    public final int getCz() {
        return this.cz_;
    }

    public final PerformanceValue getCb() {
        PerformanceValue value = this.cB_;
        return value == null ? PerformanceValue.getDefaultInstance() : value;
    }

    public final PerformanceValue getCc() {
        PerformanceValue value = this.cC_;
        return value == null ? PerformanceValue.getDefaultInstance() : value;
    }

    public final long getCd() {
        return this.cD_;
    }

    public final long getCe() {
        return this.cE_;
    }

    public final PerformanceExtras getCf() {
        PerformanceExtras extras = this.cF_;
        return extras == null ? PerformanceExtras.getDefaultInstance() : extras;
    }

    public final PerformanceStats getCg() {
        PerformanceStats stats = this.cG_;
        return stats == null ? PerformanceStats.getDefaultInstance() : stats;
    }

    public final PerformanceValue getCh() {
        PerformanceValue value = this.cH_;
        return value == null ? PerformanceValue.getDefaultInstance() : value;
    }
}
