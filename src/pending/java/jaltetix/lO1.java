/*
 * Maps enum ordinals to small case numbers so that switch statements over WF1 and cG1 can branch
 * on them. Each array is sized to its enum's value count and filled in the static block. LESS_THAN
 * through BETWEEN get 1 to 4, and REGEXP through IN_LIST get 1 to 6. A constant missing at run
 * time is skipped through the NoSuchFieldError catch, and its slot stays 0.
 */
package jaltetix;

public abstract class lO1 {
    public static final int[] $SwitchMap$jaltetix$WF1 = new int[WF1.values().length];
    public static final int[] $SwitchMap$jaltetix$cG1;

    static {
        try {
            $SwitchMap$jaltetix$WF1[WF1.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$WF1[WF1.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$WF1[WF1.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$WF1[WF1.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$cG1 = new int[cG1.values().length];
        try {
            $SwitchMap$jaltetix$cG1[cG1.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$cG1[cG1.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$cG1[cG1.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$cG1[cG1.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$cG1[cG1.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$cG1[cG1.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
