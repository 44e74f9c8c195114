/*
 * Protobuf-lite style message that holds a presence bit field, an int count, two booleans and two
 * repeated fields, whose items can be read by index or as whole lists. One default instance is
 * registered when the class loads. dynamicMethod maps its argument through
 * InvokeSwitchMap.values[n - 1] and then returns a new message, a builder, schema info, the
 * default instance, a lazily created parser or the byte 1. Both repeated fields start as the
 * shared empty list, and a setter swaps in a mutable copy the first time it writes to an immutable
 * list.
 */
package jaltetix;

import java.util.List;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField0;
    private int fieldCount_;
    private boolean enabledFlag_;
    private boolean activeFlag_;
    private ProtobufList listItems_;
    private ProtobufList otherItems_;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }

    public ConfigMessage() {
        // Both lists share a single empty instance until a setter replaces it with a copy.
        this.listItems_ = this.otherItems_ = EmptyListHolder.EMPTY;
    }

    /**
     * An immutable list, such as the shared empty one, is first replaced by a mutable copy with
     * double its size as capacity, and then set runs. set still needs n to lie within the current
     * size. Example: a 3-item immutable list is copied with capacity 6, then the item at index 1
     * is replaced.
     */
    public static void setListItem(final ConfigMessage surveyTheme, final int n, final ConfigMessage2 message) {
        final ProtobufList listItems_ = surveyTheme.listItems_;
        if (!((MutableFlagList) listItems_).isMutable) {
            surveyTheme.listItems_ = listItems_.mutableCopyWithCapacity(listItems_.size() << 1);
        }
        surveyTheme.listItems_.set(n, message);
    }

    /**
     * Follows the same copy-then-set rule as setListItem, applied to the second repeated field.
     */
    public static void setOtherItem(final ConfigMessage surveyTheme, final int n, final ConfigItem value) {
        final ProtobufList otherItems_ = surveyTheme.otherItems_;
        if (!((MutableFlagList) otherItems_).isMutable) {
            surveyTheme.otherItems_ = otherItems_.mutableCopyWithCapacity(otherItems_.size() << 1);
        }
        surveyTheme.otherItems_.set(n, value);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (InvokeSwitchMap.values[n - 1]) {
            default: {
                // throw null raises a NullPointerException for any case not listed.
                throw null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                // Double-checked locking. Because PARSER is volatile, the unlocked read sees a
                // fully built parser, and the second check inside the lock stops two threads from
                // each creating one.
                MessageParser2 parser = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultSettings();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                final Object[] array = { "", "", "", ConfigItem.class, "", ConfigMessage2.class, "", "" };
                ConfigMessage m = ConfigMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(m, "", array);
            }
            case 2: {
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 1: {
                return new ConfigMessage();
            }
        }
    }

    public final int getFieldCount() {
        return this.fieldCount_;
    }

    public final ConfigMessage2 getListItem(int i) {
        return (ConfigMessage2) this.listItems_.get(i);
    }

    public final int getListSize() {
        return this.listItems_.size();
    }

    public final boolean hasEnabledFlag() {
        // Reads presence from bit 0 of bitField0, not the flag's value; for example, bitField0 = 3
        // gives true.
        if ((this.bitField0 & 0x1) != 0x0) {
            return true;
        }
        else {
            return false;
        }
    }

    public final ConfigItem getOtherItem(final int index) {
        return (ConfigItem) this.otherItems_.get(index);
    }

    public final int getOtherSize() {
        return this.otherItems_.size();
    }

    /**
     * Returns the backing list itself. A list obtained before the first setter call is the old
     * immutable one and will not show that write.
     */
    public final List getListItems() {
        return this.listItems_;
    }

    public final List getOtherItems() {
        return this.otherItems_;
    }
}
