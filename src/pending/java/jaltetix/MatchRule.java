/*
 * Protobuf-lite style message holding a match type number, an ignore-case flag, a string value and
 * a list of rules, with accessors over those fields. dynamicMethod maps a method number through
 * MatchRuleMethods.ORDER to create a new instance, build field defaults or the field info table,
 * return the shared default instance, or return one parser created on first request. The static
 * block registers the default instance when the class loads.
 */
package jaltetix;

import java.util.List;

public final class MatchRule extends LiteMessageBase {
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes the parser to other
     * threads.
     */
    private static volatile MessageParser2 parser;
    private static final MatchRule DEFAULT_INSTANCE = new MatchRule();
    private int bitField0;
    private int matchType_;
    private boolean ignoreCase_;
    private String value_ = "";
    private ItemList rules_ = ImmutableItemList.EMPTY;

    static {
        LiteMessageBase.registerDefault(MatchRule.class, DEFAULT_INSTANCE);
    }

    public static MatchRule defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchRule defaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1, so method 1 reads ORDER[0]; a number outside ORDER throws
        // ArrayIndexOutOfBoundsException.
        switch (MatchRuleMethods.ORDER[method - 1]) {
            case 1:
                return new MatchRule();
            case 2:
                return new MessageDefaults(1, 0);
            case 3:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", MatchType.verifier(), "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 parser2 = parser;
                if (parser2 == null) {
                    // The second null check inside the class lock stops two threads from both
                    // creating a parser.
                    synchronized (MatchRule.class) {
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

    public final int getRulesCount() {
        return this.rules_.size();
    }

    public final MatchType getMatchType() {
        // A stored number with no matching constant yields UNKNOWN_MATCH_TYPE instead of null.
        MatchType matchType = MatchType.fromNumber(this.matchType_);
        if (matchType == null) {
            return MatchType.UNKNOWN_MATCH_TYPE;
        }
        return matchType;
    }

    public final String getValue() {
        return this.value_;
    }

    public final List getRulesList() {
        return this.rules_;
    }

    public final boolean getIgnoreCase() {
        return this.ignoreCase_;
    }

    public final boolean hasField4() {
        // Each hasField method tests one bit of bitField0: 4 here, then 2 and 1 below.
        if ((this.bitField0 & 4) == 0) {
            return false;
        }
        return true;
    }

    public final boolean hasField2() {
        if ((this.bitField0 & 2) == 0) {
            return false;
        }
        return true;
    }

    public final boolean hasField1() {
        if ((this.bitField0 & 1) == 0) {
            return false;
        }
        return true;
    }
}
