/*
 * Builds int tables indexed by enum ordinal for thirteen enums, once, at class initialization.
 * Each table holds small case numbers that a switch can test in place of the constants themselves.
 * Every table is sized by its enum's values().length and filled by one guarded assignment per
 * listed constant. Any slot that is not assigned keeps the default 0. The tables are public static
 * arrays shared by every caller.
 */
package jaltetix;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumMappings {
    /**
     * This table alone is created in its declaration. Field initializers and static blocks run in
     * textual order, so it already exists when the static block writes into it.
     */
    public static final int[] $SwitchMap$jaltetix$ResponseKind = new int[ResponseKind.values().length];
    /**
     * The other twelve final tables are each assigned exactly once inside the static block, just
     * before their entries are written. Moving an assignment after its first write would not
     * compile.
     */
    public static final int[] $SwitchMap$jaltetix$TargetChangeKind;
    public static final int[] $SwitchMap$jaltetix$SortDirection;
    public static final int[] $SwitchMap$jaltetix$FieldOperator;
    public static final int[] $SwitchMap$jaltetix$FilterOperator;
    public static final int[] $SwitchMap$jaltetix$UnaryCheck;
    public static final int[] $SwitchMap$jaltetix$FilterKind;
    public static final int[] $SwitchMap$jaltetix$CompositeFilterOperator;
    public static final int[] $SwitchMap$jaltetix$LogicalOperator;
    public static final int[] $SwitchMap$jaltetix$QueryReason;
    public static final int[] $SwitchMap$jaltetix$TransformKind;
    public static final int[] $SwitchMap$jaltetix$PreconditionKind;
    public static final int[] $SwitchMap$jaltetix$WriteOperation;

    /**
     * The class is abstract and has only this constructor, so it can be instantiated only through
     * a subclass.
     */
    public EnumMappings() {
    }

    static {
        // Each write sits in its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError skips only that line and leaves the slot at 0. The remaining entries
        // are still filled, and class initialization does not fail.
        try {
            // Case numbers follow listing order, not ordinals: whatever ordinal TARGET_CHANGE has,
            // its slot holds 1. A switch reading 0 from an unlisted slot matches no case.
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.TARGET_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.DOCUMENT_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.DOCUMENT_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.DOCUMENT_REMOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.FILTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // RESPONSETYPE_NOT_SET gets its own number, 6, so a switch can tell it apart from an
            // unlisted constant, which reads as 0.
            $SwitchMap$jaltetix$ResponseKind[ResponseKind.RESPONSETYPE_NOT_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Sizing from values().length keeps every ordinal of the enum inside the array. Constants
        // that are not listed below read 0.
        $SwitchMap$jaltetix$TargetChangeKind = new int[TargetChangeKind.values().length];
        try {
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.NO_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.CURRENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.RESET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // UNRECOGNIZED is mapped like any other constant and gets 6.
            $SwitchMap$jaltetix$TargetChangeKind[TargetChangeKind.UNRECOGNIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$SortDirection = new int[SortDirection.values().length];
        try {
            $SwitchMap$jaltetix$SortDirection[SortDirection.ASCENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$SortDirection[SortDirection.DESCENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // FieldOperator and FilterOperator share constant names but not numbering. Here
        // GREATER_THAN_OR_EQUAL is 5 and GREATER_THAN is 6, while the FilterOperator table below
        // gives GREATER_THAN 5 and GREATER_THAN_OR_EQUAL 6.
        $SwitchMap$jaltetix$FieldOperator = new int[FieldOperator.values().length];
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.LESS_THAN_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.NOT_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.GREATER_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.ARRAY_CONTAINS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.ARRAY_CONTAINS_ANY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FieldOperator[FieldOperator.NOT_IN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$FilterOperator = new int[FilterOperator.values().length];
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.LESS_THAN_OR_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.NOT_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // A switch must index the table of the enum it tests. FilterOperator.GREATER_THAN
            // reads 5 here, while FieldOperator.GREATER_THAN reads 6 from its own table.
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.GREATER_THAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.ARRAY_CONTAINS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.ARRAY_CONTAINS_ANY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterOperator[FilterOperator.NOT_IN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$UnaryCheck = new int[UnaryCheck.values().length];
        try {
            $SwitchMap$jaltetix$UnaryCheck[UnaryCheck.IS_NAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$UnaryCheck[UnaryCheck.IS_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$UnaryCheck[UnaryCheck.IS_NOT_NAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$UnaryCheck[UnaryCheck.IS_NOT_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$FilterKind = new int[FilterKind.values().length];
        try {
            $SwitchMap$jaltetix$FilterKind[FilterKind.COMPOSITE_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterKind[FilterKind.FIELD_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$FilterKind[FilterKind.UNARY_FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // CompositeFilterOperator and LogicalOperator keep separate tables even though both number
        // AND 1 and OR 2, because each table is indexed by its own enum's ordinals.
        $SwitchMap$jaltetix$CompositeFilterOperator = new int[CompositeFilterOperator.values().length];
        try {
            $SwitchMap$jaltetix$CompositeFilterOperator[CompositeFilterOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$CompositeFilterOperator[CompositeFilterOperator.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$LogicalOperator = new int[LogicalOperator.values().length];
        try {
            $SwitchMap$jaltetix$LogicalOperator[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$LogicalOperator[LogicalOperator.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$QueryReason = new int[QueryReason.values().length];
        try {
            $SwitchMap$jaltetix$QueryReason[QueryReason.LISTEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$QueryReason[QueryReason.EXISTENCE_FILTER_MISMATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$QueryReason[QueryReason.EXISTENCE_FILTER_MISMATCH_BLOOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$QueryReason[QueryReason.LIMBO_RESOLUTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Only four transform kinds are numbered here. If the enum has more constants, their slots
        // read 0.
        $SwitchMap$jaltetix$TransformKind = new int[TransformKind.values().length];
        try {
            $SwitchMap$jaltetix$TransformKind[TransformKind.SET_TO_SERVER_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TransformKind[TransformKind.APPEND_MISSING_ELEMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TransformKind[TransformKind.REMOVE_ALL_FROM_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$TransformKind[TransformKind.INCREMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Numbering restarts at 1 in every table, so case 1 means UPDATE_TIME only when the value
        // is read from this table.
        $SwitchMap$jaltetix$PreconditionKind = new int[PreconditionKind.values().length];
        try {
            $SwitchMap$jaltetix$PreconditionKind[PreconditionKind.UPDATE_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PreconditionKind[PreconditionKind.EXISTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // CONDITIONTYPE_NOT_SET is numbered 3 rather than left at 0, so it is a distinct case.
            $SwitchMap$jaltetix$PreconditionKind[PreconditionKind.CONDITIONTYPE_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the last table. Once EnumMappings is initialized, all thirteen arrays are
        // allocated and filled for every listed constant that exists.
        $SwitchMap$jaltetix$WriteOperation = new int[WriteOperation.values().length];
        try {
            $SwitchMap$jaltetix$WriteOperation[WriteOperation.UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$WriteOperation[WriteOperation.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$WriteOperation[WriteOperation.VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
