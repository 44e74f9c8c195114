/*
 * Maps each SheetState ordinal to a switch case number: EXPANDED gets 1, every other state stays
 * 0.
 */
package jaltetix;

public abstract class ExpandStateSwitchMap {
    public static final int[] $SwitchMap$jaltetix$ExpandState;

    static {
        int[] is = new int[SheetState.values().length];
        try {
            is[SheetState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ExpandState = is;
    }
}
