/*
 * Builds a table, indexed by each ClassKind ordinal, that gives every listed constant a fixed
 * number from 1 to 6 for switch-style lookups.
 */
package jaltetix;

public abstract class ClassKindMapping {
    public static final int[] $SwitchMap$jaltetix$ClassKind;

    static {
        int[] is = new int[ClassKind.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so its slot
        // stays 0 and the remaining slots still fill.
        try {
            is[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ClassKind = is;
    }
}
