/*
 * Translates each OpType constant's ordinal into a fixed case number from 1 to 13, so a switch
 * over OpType can branch on stable numbers. The switch does not depend on the enum's declaration
 * order. The array is filled once, in the static initializer, when the class loads. Any slot not
 * assigned there stays 0, which matches no case.
 */
package jaltetix;

public abstract class OpTypeSwitchMap {
    /**
     * Indexed by OpType.ordinal(), so the array length must equal the number of constants.
     */
    public static final int[] $SwitchMap$jaltetix$OpType = new int[OpType.values().length];

    static {
        // Each assignment has its own guard, so a constant missing from the loaded OpType is
        // skipped instead of aborting the rest of the table.
        try {
            $SwitchMap$jaltetix$OpType[OpType.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$OpType[OpType.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
