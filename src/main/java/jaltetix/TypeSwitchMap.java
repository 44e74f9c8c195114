/*
 * Maps each ExpressionType constant's ordinal to a fixed case number from 1 to 5, leaving 0 for
 * any unlisted constant. Each entry sits in its own try, so a constant missing at runtime leaves
 * only its own slot at 0.
 */
package jaltetix;

public abstract class TypeSwitchMap {
    /**
     * Sized to the number of ExpressionType constants.
     */
    public static final int[] ordinalMapping = new int[ExpressionType.values().length];

    static {
        try {
            ordinalMapping[ExpressionType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[ExpressionType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[ExpressionType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[ExpressionType.STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[ExpressionType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
