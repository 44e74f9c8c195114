/*
 * Static lookup table from SegmentPosition ordinal to case number: BEGINNING 1, AFTER_DOT 2,
 * MIDDLE 3. Each store is guarded, so a constant missing at run time leaves its slot at 0.
 */
package jaltetix;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$jaltetix$NamePosition;

    static {
        int[] positionMap = new int[SegmentPosition.values().length];
        try {
            positionMap[SegmentPosition.BEGINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[SegmentPosition.AFTER_DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[SegmentPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$NamePosition = positionMap;
    }
}
