/*
 * Precomputed tables that map enum ordinals to small case numbers, one int array per enum, each
 * sized by values().length. Each listed constant gets its 1-based position in the listing; for
 * example, SectorShape.Quarter maps to 5. Any constant that is not listed keeps 0.
 */
package jaltetix;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$jaltetix$GradientType;
    public static final int[] $SwitchMap$jaltetix$SectorShape;
    public static final int[] $SwitchMap$jaltetix$LineCapStyle;

    static {
        int[] is = new int[GradientType.values().length];
        // NoSuchFieldError is caught for each constant separately, so a constant that is absent at
        // run time leaves its slot at 0 instead of failing class initialisation.
        try {
            is[GradientType.GradientLinear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GradientType.GradientRadial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GradientType.GradientSweep.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$GradientType = is;
        // Slots are indexed by ordinal, so the order of constants in SectorShape does not change
        // the case numbers.
        int[] is1 = new int[SectorShape.values().length];
        try {
            is1[SectorShape.Custom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SectorShape.Rectangular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SectorShape.Circular.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SectorShape.Third.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SectorShape.Quarter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$SectorShape = is1;
        int[] is2 = new int[LineCapStyle.values().length];
        try {
            is2[LineCapStyle.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LineCapStyle.Square.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LineCapStyle.Round.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$LineCapStyle = is2;
        int[] is3 = new int[BorderSide.values().length];
        try {
            is3[BorderSide.Outer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[BorderSide.Inner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
