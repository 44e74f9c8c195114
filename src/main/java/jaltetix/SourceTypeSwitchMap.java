/*
 * Lookup table from PermissionType ordinal to case number: LOCATION gives 1, NOTIFICATION gives 2,
 * and any other constant gives 0.
 */
package jaltetix;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$PermissionType;

    static {
        int[] ordinals = new int[PermissionType.values().length];
        try {
            ordinals[PermissionType.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PermissionType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$PermissionType = ordinals;
    }
}
