/*
 * A protobuf-lite style message with a boolean flag, a text string, two submessages and a bit
 * field that records which fields are present. dispatch answers the base class's numbered
 * operations: a new instance, a builder, schema info, the shared default instance, a lazily built
 * parser, or the byte 1. The getters return the stored values, or shared defaults for unset
 * submessages. setText is the only shown writer, and it also marks the text as present.
 */
package jaltetix;

public final class ConfigMessage3 extends ProtoMessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private boolean flag_;
    private int bitField0_;
    private String text_ = "";
    private MatchRule firstSubmessage_;
    private HeaderMessage secondSubmessage_;
    private static volatile MessageParser2 parser;

    static {
        // The single default instance is built once when the class loads, and it is registered
        // with the base class so lookups by class find it.
        ConfigMessage3 messagelite = new ConfigMessage3();
        DEFAULT_INSTANCE = messagelite;
        ProtoMessageBase.registerDefault(ConfigMessage3.class, messagelite);
    }

    @Override
    public final Object dispatch(int operation) {
        // The operation number is 1-based, so it is shifted down by one before the ordinals table
        // maps it to a case.
        switch (MessageMethodMap.ordinals[operation - 1]) {
            case 1:
                return new ConfigMessage3();
            case 2:
                return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked locking. The volatile field lets the unsynchronized read
                // see a fully built parser, and the second check inside the lock keeps two threads
                // from each installing one.
                MessageParser2 messageParser2 = parser;
                if (messageParser2 == null) {
                    synchronized (ConfigMessage3.class) {
                        messageParser2 = parser;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultSettings();
                            parser = messageParser2;
                        }
                    }
                }
                return messageParser2;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                // An unmapped operation throws NullPointerException here.
                throw null;
        }
    }

    public final boolean getFlag() {
        return this.flag_;
    }

    /**
     * An unset first submessage yields MatchRule's shared default, so callers never receive null.
     */
    public final MatchRule getSettingsOrDefault() {
        MatchRule messagelite = this.firstSubmessage_;
        if (messagelite == null) {
            messagelite = MatchRule.defaultInstanceAlias();
        }
        return messagelite;
    }

    public final String getText() {
        return this.text_;
    }

    public final HeaderMessage getHeaderOrDefault() {
        HeaderMessage messagelite = this.secondSubmessage_;
        if (messagelite == null) {
            messagelite = HeaderMessage.getDefaultInstance();
        }
        return messagelite;
    }

    /**
     * Presence bits: 1 marks the first field, 2 the second, 4 the fourth and 8 the text.
     */
    public final boolean hasFourthField() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasSecondField() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasText() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasFirstField() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The presence bit is set together with the value, so hasText turns true. For example, a
     * bitField0_ of 1 becomes 9.
     */
    public static void setText(ConfigMessage3 message, String str) {
        message.bitField0_ |= 8;
        message.text_ = str;
    }

}
