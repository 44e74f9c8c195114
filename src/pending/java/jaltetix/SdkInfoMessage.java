/*
 * Protobuf-lite style message with name and version strings and a nested SdkInfo, registered as
 * the class's default instance at load. dynamicMethod maps its method number through
 * SdkInfoMethods.ORDER to create an instance, field defaults or field info, return the default
 * instance, or return one parser created on first request.
 */
package jaltetix;

public final class SdkInfoMessage extends LiteMessageBase {

    private static final SdkInfoMessage DEFAULT_INSTANCE = new SdkInfoMessage();
    private int bitField0;
    private String name = "";
    private String version = "";
    private SdkInfo sdkInfo;
    /**
     * Volatile so the double-checked creation in case 5 publishes one parser to all threads.
     */
    private static volatile MessageParser2 parser;

    static {
        LiteMessageBase.registerDefault(SdkInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static SdkInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1, so they are shifted down by one to index ORDER.
        switch (SdkInfoMethods.ORDER[method - 1]) {
            case 1:
                return new SdkInfoMessage();
            case 2:
                return new MessageDefaults(13, (ValueUtils) null);
            case 3:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (SdkInfoMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultSettings();
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
