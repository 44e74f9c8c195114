/*
 * Protocol buffer lite message holding one repeated field, number 1, exposed through getWidgets.
 * Its default instance is registered when the class loads. dynamicMethod answers the runtime's
 * requests for new instances, builders, schema info, the default instance and a shared parser.
 */
package jaltetix;

public final class WidgetListMessage extends ProtoContext implements MessageOrBuilder {
    public static final int CW_FIELD_NUMBER = 1;
    private static final WidgetListMessage DEFAULT_INSTANCE;
    private static volatile ConfigMarker PARSER;
    /**
     * Starts as the shared empty list.
     */
    private MarkerBase cw_ = ProtobufLists.EMPTY_LIST;

    static {
        WidgetListMessage widgetListMessage = new WidgetListMessage();
        DEFAULT_INSTANCE = widgetListMessage;
        ProtoContext.registerDefaultInstance(WidgetListMessage.class, widgetListMessage);
    }

    public static WidgetListBuilder newBuilder() {
        // Builders are created from the default instance.
        return (WidgetListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // jaltetix.ProtoContext
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WidgetListMessage();
            case NEW_BUILDER:
                return new WidgetListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The schema info names PerformanceSession as a class it refers to.
                Object[] objArr = {"", PerformanceSession.class};
                WidgetListMessage widgetListMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(widgetListMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created once under the class lock, and the volatile field lets
                // later reads skip locking.
                ConfigMarker configMarker = PARSER;
                ConfigMarker configMarker2 = configMarker;
                if (configMarker == null) {
                    synchronized (WidgetListMessage.class) {
                        ConfigMarker configMarker3 = PARSER;
                        configMarker2 = configMarker3;
                        if (configMarker3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            configMarker2 = defaultInstanceParser;
                        }
                    }
                }
                return configMarker2;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; storing the flag does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public MarkerBase getWidgets() {
        return this.cw_;
    }
}
