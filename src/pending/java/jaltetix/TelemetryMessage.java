/*
 * A protobuf-lite style message with six fields. Each static setter stores a value and sets that
 * field's presence bit in bitField0_. The static initializer creates and registers the shared
 * default instance. From that instance come the builders, the parser and the runtime's answers
 * through dynamicMethod.
 */
package jaltetix;

public final class TelemetryMessage extends ProtoContext implements MessageAccessor {
    public static final int ENABLED_FIELD_NUMBER = 6;
    public static final int PAYLOAD_FIELD_NUMBER = 5;
    public static final int CONFIG_FIELD_NUMBER = 1;
    public static final int START_TIME_FIELD_NUMBER = 2;
    public static final int RETRY_COUNT_FIELD_NUMBER = 4;
    public static final int ELAPSED_FIELD_NUMBER = 3;
    private static final TelemetryMessage DEFAULT_INSTANCE;
    private static volatile ConfigMarker PARSER;
    /**
     * The presence bits are enabled 0x1, payload 0x2, config 0x4, startTime 0x8, retryCount 0x10
     * and elapsed 0x20. These follow setter order, not field numbers, so setting enabled and
     * retryCount gives 0x11.
     */
    private int bitField0_;
    private boolean enabled_;
    private PerformanceSession config_;
    private long startTime_;
    private int retryCount_;
    private long elapsed_;
    private ByteString4 payload_;

    static {
        TelemetryMessage defaultInstance = new TelemetryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoContext.registerDefaultInstance(TelemetryMessage.class, defaultInstance);
    }

    public TelemetryMessage() {
        // The payload starts as the empty byte string, so getPayload never returns null.
        this.payload_ = ByteString4.EMPTY;
    }

    public static void _setEnabled_(TelemetryMessage telemetryContext, boolean value) {
        telemetryContext.bitField0_ |= 0x1;
        telemetryContext.enabled_ = value;
    }

    public static void _setPayload_(TelemetryMessage telemetryContext, ArrayByteString byteString) {
        // getClass acts as a null check, so a null message throws NullPointerException before any
        // bit is set.
        telemetryContext.getClass();
        telemetryContext.bitField0_ |= 2;
        telemetryContext.payload_ = byteString;
    }

    public static void _setConfig_(TelemetryMessage telemetryContext, PerformanceSession config) {
        telemetryContext.getClass();
        // A null config throws here, before the field or its bit changes.
        config.getClass();
        telemetryContext.config_ = config;
        telemetryContext.bitField0_ |= 4;
    }

    public static void _setStartTime_(TelemetryMessage telemetryContext, long value) {
        telemetryContext.bitField0_ |= 8;
        telemetryContext.startTime_ = value;
    }

    public static void _setRetryCount_(TelemetryMessage telemetryContext, int n) {
        telemetryContext.bitField0_ |= 0x10;
        telemetryContext.retryCount_ = n;
    }

    public static void _setElapsed_(TelemetryMessage telemetryContext, long value) {
        telemetryContext.bitField0_ |= 0x20;
        telemetryContext.elapsed_ = value;
    }

    public static GlobalAlertBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (GlobalAlertBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TelemetryMessage();
            }
            case NEW_BUILDER: {
                return new GlobalAlertBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking, and the volatile field
                // lets other threads see it once it is published.
                ConfigMarker parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1, so the message is always reported as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any method kind not handled above throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final ByteString4 getPayload() {
        return this.payload_;
    }

    public final PerformanceSession getConfig() {
        PerformanceSession config = this.config_;
        // When config is unset, the shared default session is returned instead of null.
        return config == null ? PerformanceSession.getDefaultInstance() : config;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final int getRetryCount() {
        return this.retryCount_;
    }

    public final long getElapsed() {
        return this.elapsed_;
    }
}
