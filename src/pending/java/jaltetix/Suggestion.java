/*
 * Protocol-buffer lite message for a suggestion with a rating, a kind, an item list, a title, a
 * subtitle and an enabled flag, exposing read-only getters and presence checks over bits.
 * dynamicMethod answers the runtime's requests by ordinal with a new instance, a builder, schema
 * info, the default instance, the shared parser or the initialized flag.
 */
package jaltetix;

import java.util.List;

public final class Suggestion extends LiteMessage {
    /**
     * Registered in the static block so the lite runtime can find the default instance for this
     * class.
     */
    private static final Suggestion DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bits;
    private double rating_;
    private int kind_;
    private MessageList items_ = MessageArrayList.EMPTY;
    private String title_ = "";
    private String subtitle_ = "";
    private boolean enabled_;

    static {
        Suggestion suggestion = new Suggestion();
        DEFAULT_INSTANCE = suggestion;
        LiteMessage.registerDefaultInstance(Suggestion.class, suggestion);
    }

    public static Suggestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The incoming number goes through MethodSwitchMap first, so 0 or a value beyond its table
        // throws ArrayIndexOutOfBoundsException.
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new Suggestion();
            case 2:
                return new LiteBuilder(17, (BuilderToken) null);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueType.verifier(), "", Suggestion.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the second check inside the lock keeps two threads from each
                // creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Suggestion.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Always returns 1, meaning initialized.
                return (byte) 1;
            default:
                // Throwing null raises NullPointerException for any ordinal not handled above.
                throw null;
        }
    }

    public final double getRating() {
        return this.rating_;
    }

    public final ValueType getKind() {
        ValueType forNumber = ValueType.forNumber(this.kind_);
        // Numbers with no matching ValueType map to UNKNOWN rather than null.
        return forNumber == null ? ValueType.UNKNOWN : forNumber;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    /**
     * Returns the backing list itself, which is MessageArrayList.EMPTY until set.
     */
    public final List getItems() {
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * Presence uses bit 4 for label, 8 for badge and 16 for hint; none of the getters above read
     * bits.
     */
    public final boolean hasBadge() {
        return (this.bits & 8) != 0;
    }

    public final boolean hasHint() {
        return (this.bits & 16) != 0;
    }

    public final boolean hasLabel() {
        return (this.bits & 4) != 0;
    }
}
