/*
 * Precomputes tables that turn GradientType, ProgressShape and CapStyle constants into small case
 * numbers for switch statements. Each array is indexed by ordinal and holds 1, 2, 3 and so on in
 * the order listed. Any constant not listed keeps Java's default 0. All tables are filled once, in
 * the static initializer.
 */
package jaltetix;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$jaltetix$GradientType;
    public static final int[] $SwitchMap$jaltetix$ProgressShape;
    public static final int[] $SwitchMap$jaltetix$CapStyle;

    static {
        // Sized from values(), so every constant at run time has a slot, and any without a case
        // stays 0.
        int[] gradientOrdinals = new int[GradientType.values().length];
        try {
            // NoSuchFieldError is raised if the named constant is absent from the enum class
            // loaded at run time. Only that entry is skipped, and the rest of the table still
            // fills.
            gradientOrdinals[GradientType.GradientLinear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gradientOrdinals[GradientType.GradientRadial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gradientOrdinals[GradientType.GradientSweep.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$GradientType = gradientOrdinals;
        int[] shapeOrdinals = new int[ProgressShape.values().length];
        try {
            // For example, if Custom has ordinal 0 and Rectangular ordinal 1, the table starts [1,
            // 2, ...].
            shapeOrdinals[ProgressShape.Custom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeOrdinals[ProgressShape.Rectangular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeOrdinals[ProgressShape.Circular.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeOrdinals[ProgressShape.Third.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shapeOrdinals[ProgressShape.Quarter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ProgressShape = shapeOrdinals;
        int[] capOrdinals = new int[CapStyle.values().length];
        try {
            capOrdinals[CapStyle.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capOrdinals[CapStyle.Square.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capOrdinals[CapStyle.Round.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$CapStyle = capOrdinals;
        int[] alignmentOrdinals = new int[StrokeAlignment.values().length];
        try {
            alignmentOrdinals[StrokeAlignment.Outer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[StrokeAlignment.Inner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
