/*
 * Static lookup tables that turn an enum constant's ordinal into a fixed 1-based case number,
 * built once when the class initializes. Each array is sized to its enum's constant count, so any
 * constant not listed keeps 0. Every store has its own catch, so a constant missing at run time
 * leaves just that slot at 0 while the rest still fill. Four public fields expose the
 * ModalityKind, ClassKindFlag, ParameterVariance and ProjectionVariance tables.
 */
package jaltetix;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by ModalityKind ordinal: FINAL 1, OPEN 2, ABSTRACT 3, SEALED 4.
     */
    public static final int[] $SwitchMap$jaltetix$ModalityKind;
    /**
     * Indexed by ClassKindFlag ordinal, with values 1 to 7, whatever its name suggests.
     */
    public static final int[] $SwitchMap$jaltetix$MemberModality;
    /**
     * Indexed by ParameterVariance ordinal, with values 1 to 3.
     */
    public static final int[] $SwitchMap$jaltetix$DeclarationKind;
    /**
     * Indexed by ProjectionVariance ordinal, with values 1 to 4.
     */
    public static final int[] $SwitchMap$jaltetix$ProjectionVariance;

    static {
        // Slots are chosen by ordinal, not by the order written here: if OPEN were the enum's
        // first constant, modalityMap[0] would be 2.
        int[] modalityMap = new int[ModalityKind.values().length];
        try {
            modalityMap[ModalityKind.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ModalityKind.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ModalityKind.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ModalityKind.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ModalityKind = modalityMap;
        // MemberModality uses the same numbering as ModalityKind, 1 to 4.
        int[] memberModalityMap = new int[MemberModality.values().length];
        try {
            memberModalityMap[MemberModality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberModalityMap[MemberModality.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberModalityMap[MemberModality.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberModalityMap[MemberModality.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Six visibility constants are numbered 1 to 6; any further VisibilityKind constant keeps
        // 0.
        int[] visibilityMap = new int[VisibilityKind.values().length];
        try {
            visibilityMap[VisibilityKind.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[VisibilityKind.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[VisibilityKind.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[VisibilityKind.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[VisibilityKind.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[VisibilityKind.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Seven class kinds are numbered 1 to 7, with COMPANION_OBJECT last.
        int[] classKindFlagMap = new int[ClassKindFlag.values().length];
        try {
            classKindFlagMap[ClassKindFlag.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            classKindFlagMap[ClassKindFlag.COMPANION_OBJECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This field holds the class-kind table, not the member-modality one.
        $SwitchMap$jaltetix$MemberModality = classKindFlagMap;
        // The six DeclarationKind entries carry the same numbers as the matching ClassKindFlag
        // entries; COMPANION_OBJECT has no counterpart here.
        int[] declarationKindMap = new int[DeclarationKind.values().length];
        try {
            declarationKindMap[DeclarationKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKindMap[DeclarationKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKindMap[DeclarationKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKindMap[DeclarationKind.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKindMap[DeclarationKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKindMap[DeclarationKind.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // ParameterVariance numbers IN, OUT and INV as 1, 2 and 3, matching the first three
        // ProjectionVariance entries.
        int[] parameterVarianceMap = new int[ParameterVariance.values().length];
        try {
            parameterVarianceMap[ParameterVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            parameterVarianceMap[ParameterVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            parameterVarianceMap[ParameterVariance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This field holds the parameter-variance table, not the declaration-kind one.
        $SwitchMap$jaltetix$DeclarationKind = parameterVarianceMap;
        // ProjectionVariance numbers like ParameterVariance and adds STAR as 4, so a STAR case
        // stays apart from the other three.
        int[] projectionVarianceMap = new int[ProjectionVariance.values().length];
        try {
            projectionVarianceMap[ProjectionVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionVarianceMap[ProjectionVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionVarianceMap[ProjectionVariance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionVarianceMap[ProjectionVariance.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ProjectionVariance = projectionVarianceMap;
        // VarianceKind's three constants use the same 1 to 3 numbering for in, out and invariant.
        int[] varianceMap = new int[VarianceKind.values().length];
        try {
            varianceMap[VarianceKind.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[VarianceKind.OUT_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[VarianceKind.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
