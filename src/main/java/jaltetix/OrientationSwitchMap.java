/*
 * Maps AnswerOrientation ordinals to switch case numbers: Horizontal 1, Vertical 2,
 * PortraitHorizontal 3, any other constant 0. Each store is guarded so a constant missing at run
 * time leaves its slot 0 instead of failing class initialization.
 */
package jaltetix;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$jaltetix$LayoutOrientation;

    static {
        int[] iArr = new int[AnswerOrientation.values().length];
        try {
            iArr[AnswerOrientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AnswerOrientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AnswerOrientation.PortraitHorizontal.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$jaltetix$LayoutOrientation = iArr;
    }
}
