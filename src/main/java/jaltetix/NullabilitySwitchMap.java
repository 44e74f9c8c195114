package jaltetix;

public abstract class NullabilitySwitchMap {
    // Maps enum ordinals to the case indices used by switch statements over Nullability.
    public static final int[] $SwitchMap$jaltetix$Nullability;

    static {
        final int[] ordinals = new int[Nullability.values().length];
        try {
            ordinals[Nullability.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Nullability.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$Nullability = ordinals;
    }
}
