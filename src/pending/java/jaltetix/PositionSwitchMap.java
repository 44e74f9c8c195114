package jaltetix;

/**
 * NamePosition table: BEGINNING 1, AFTER_DOT 2, MIDDLE 3. Any other constant keeps 0.
 */
public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$jaltetix$NamePosition;

    static {
        int[] positionMap = new int[NamePosition.values().length];
        try {
            positionMap[NamePosition.BEGINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[NamePosition.AFTER_DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[NamePosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$NamePosition = positionMap;
    }
}
