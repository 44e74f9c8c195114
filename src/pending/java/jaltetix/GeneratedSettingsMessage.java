/*
 * A lite message holding one repeated item list, registered with LiteMessage as its default
 * instance when the class loads. dispatch answers runtime requests by mapped case: a new instance,
 * a builder, a schema layout, the default instance, a lazily created shared parser, or the byte 1.
 * getItemCount and getItemList read the list.
 */
package jaltetix;

import java.util.List;

public final class GeneratedSettingsMessage extends LiteMessage {
    private static volatile MessageParser2 parser;

    /**
     * Created before the static block runs, since static initializers run in textual order, so the
     * registration never sees null.
     */
    private static final GeneratedSettingsMessage defaultInstance = new GeneratedSettingsMessage();

    private MessageList items;

    static {
        LiteMessage.registerDefaultInstance(GeneratedSettingsMessage.class, defaultInstance);
    }

    public GeneratedSettingsMessage() {
        this.items = EmptyProtobufList.EMPTY_LIST;
    }

    public static GeneratedSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static GeneratedSettingsMessage getSharedDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(final int i) {
        // i is looked up at index i - 1, so it must be at least 1 and within the table; the stored
        // value picks the case.
        switch (ProtocolSwitchMap.ordinalMapping[i - 1]) {
            case 1: {
                return new GeneratedSettingsMessage();
            }
            case 2: {
                return new MessageDefaults(14, (BuilderMarker) null);
            }
            case 3: {
                final Object[] value = {"", NestedMessage.class};
                return new MessageLayout(GeneratedSettingsMessage.defaultInstance, "", value);
            }
            case 4: {
                return GeneratedSettingsMessage.defaultInstance;
            }
            case 5: {
                // lazily created parser, guarded by double-checked locking
                MessageParser2 current = GeneratedSettingsMessage.parser;
                // The volatile field publishes the parser across threads, and the second read
                // inside the lock stops two threads from each creating one.
                if (current == null) {
                    synchronized (GeneratedSettingsMessage.class) {
                        current = GeneratedSettingsMessage.parser;
                        if (current == null) {
                            current = new DefaultSettings();
                            GeneratedSettingsMessage.parser = current;
                        }
                    }
                }
                return current;
            }
            case 6: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final List getItemList() {
        // Returns the field itself rather than a copy.
        return this.items;
    }
}
