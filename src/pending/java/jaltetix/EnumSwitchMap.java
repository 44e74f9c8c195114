/*
 * Maps FieldValueKind ordinals to case numbers 1 to 3 for BYTE_STRING, MESSAGE and STRING; all
 * other kinds stay 0.
 */
package jaltetix;

public abstract class EnumSwitchMap {
    // Case indexes for switches over FieldValueKind.
    public static final int[] fieldValueKindCases = new int[FieldValueKind.values().length];

    static {
        try {
            fieldValueKindCases[FieldValueKind.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldValueKindCases[FieldValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldValueKindCases[FieldValueKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
