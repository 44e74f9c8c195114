/*
 * Message type holding a revision number, an optional settings sub-message, text, a list of
 * ConfigMessage3 items and four flags, with bitField0 recording which optional fields are set. A
 * single DEFAULT_INSTANCE is registered through aK1.g at class load and serves as the template for
 * builders and as a fallback value. The static setters mutate a given message in place. d(int)
 * maps its argument through MethodSwitchMap.ordinals to create instances or builders, return a
 * schema object or the default, hand out a lazily created shared parser, or return a byte
 * constant.
 */
package jaltetix;

public final class ConfigMessage2 extends aK1 {
    /**
     * Created lazily in d under double-checked locking; volatile so a parser published by one
     * thread is seen fully by the others.
     */
    private static volatile MessageParser2 parser;
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int bitField0;
    private int revision;
    private SettingsMessage settings;
    private String text = "";
    /**
     * Starts as the shared empty list; setItem swaps in a copy whenever the current list reports
     * that it is not modifiable.
     */
    private hK1 items = EmptyProtobufList.EMPTY;
    private boolean active;
    private boolean visible;
    private boolean pinned;
    private boolean paused;

    static {
        aK1.g(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static void setItem(ConfigMessage2 message, int index, ConfigMessage3 item) {
        hK1 list = message.items;
        // Grow into a modifiable copy before writing
        if (!((ModifiableList) list).isModifiable) {
            // zza receives twice the current size, so a list of 3 items is passed 6.
            message.items = list.zza(list.size() << 1);
        }
        message.items.set(index, item);
    }

    public static void setText(ConfigMessage2 message, String text) {
        // Bit value 2 marks text as set; the hasBit getters test only bits 1, 8 and 64.
        message.bitField0 |= 2;
        message.text = text;
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.k();
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean hasBit3() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasBit0() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasBit6() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public final Object d(int i) {
        // The argument is 1-based: i = 1 reads ordinals[0].
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", ConfigMessage3.class, "", "", "", "", ""};
                return new bL1(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 current = parser;
                // The second read inside the lock stops two threads that both saw null from each
                // creating a parser.
                if (current == null) {
                    synchronized (ConfigMessage2.class) {
                        current = parser;
                        if (current == null) {
                            current = new DefaultSettings();
                            parser = current;
                        }
                    }
                }
                return current;
            case 6:
                return (byte) 1;
            default:
                // throw null raises NullPointerException for any ordinal not listed above.
                throw null;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ConfigMessage3 getItem(int i) {
        return (ConfigMessage3) this.items.get(i);
    }

    public final int getRevision() {
        return this.revision;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage current = this.settings;
        // An unset settings field reads as SettingsMessage.getDefaultInstance() rather than the
        // null field.
        if (current == null) {
            current = SettingsMessage.getDefaultInstance();
        }
        return current;
    }

    public final String getText() {
        return this.text;
    }

    public final hK1 getItems() {
        return this.items;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getPaused() {
        return this.paused;
    }
}
