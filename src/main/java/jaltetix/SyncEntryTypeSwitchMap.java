/*
 * Lookup table giving SyncEntryType VISITOR case 1 and ANSWER case 2 by ordinal, for switches over
 * that enum.
 */
package jaltetix;

public abstract class SyncEntryTypeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$SyncEntryType;

    static {
        int[] iArr = new int[SyncEntryType.values().length];
        try {
            iArr[SyncEntryType.VISITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SyncEntryType.ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        // Published only after both slots are filled; a constant absent at runtime leaves its slot
        // at 0.
        $SwitchMap$jaltetix$SyncEntryType = iArr;
    }
}
