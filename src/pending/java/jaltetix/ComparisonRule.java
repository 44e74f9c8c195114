/*
 * A generated message type with three string fields (name, value and suffix), a boolean flag and a
 * numeric comparison type. A single default instance is built and registered with GeneratedMessage
 * when the class loads. Field presence is kept as bits in bitField0. All message-framework
 * operations reach the class through dynamicMethod, which dispatches on an operation code.
 */
package jaltetix;

public final class ComparisonRule extends GeneratedMessage {
    private static final ComparisonRule DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    /**
     * Presence bits: 1 is tested by hasName, 2 by hasKey, 4 by hasValue, 8 by hasIgnoreCase and 16
     * by hasSuffix.
     */
    private int bitField0;
    private int comparisonTypeValue;
    private boolean flag;
    private String name = "";
    private String value = "";
    private String suffix = "";

    static {
        ComparisonRule comparisonRule = new ComparisonRule();
        DEFAULT_INSTANCE = comparisonRule;
        GeneratedMessage.registerDefaultInstance(ComparisonRule.class, comparisonRule);
    }

    public static ComparisonRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonRule defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Unrecognised stored numbers map to UNKNOWN_COMPARISON_TYPE, so this getter never returns
     * null.
     */
    public final ComparisonType getComparisonType() {
        ComparisonType type = ComparisonType.forNumber(this.comparisonTypeValue);
        if (type == null) {
            type = ComparisonType.UNKNOWN_COMPARISON_TYPE;
        }
        return type;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasIgnoreCase() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasKey() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSuffix() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation code is translated through MethodSwitchMap.ORDINALS at index i - 1. Case 1
        // builds a new instance, case 4 returns the default instance, and case 6 answers with the
        // byte 1. Any unmapped code throws a NullPointerException.
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ComparisonRule();
            case 2:
                return new MessageDefaults(0, 0);
            case 3:
                // The field-info array passes ComparisonType.verifier(), which validates the enum
                // field's numbers during parsing.
                Object[] objArr = {"", "", ComparisonType.verifier(), "", "", "", ""};
                ComparisonRule comparisonRule = DEFAULT_INSTANCE;
                return new RawMessageInfo(comparisonRule, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the parser is read from the volatile field, and the
                // class lock is taken only when the field is still null. This creates at most one
                // parser even under concurrent first use.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ComparisonRule.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultSettings();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
