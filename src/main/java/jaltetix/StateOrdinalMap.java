/*
 * Maps ReadyState ordinals to switch numbers: DONE to 1, READY to 2. A constant missing at run
 * time leaves its slot at 0.
 */
package jaltetix;

public abstract class StateOrdinalMap {
    public static final int[] $SwitchMap$jaltetix$ReadyState = new int[ReadyState.values().length];

    static {
        try {
            $SwitchMap$jaltetix$ReadyState[ReadyState.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ReadyState[ReadyState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
