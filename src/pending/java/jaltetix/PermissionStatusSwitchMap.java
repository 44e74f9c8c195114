/*
 * Maps PermissionStatus ordinals to case numbers: 1 to 4 for the four listed constants, 0
 * otherwise. Each assignment has its own try, so a constant missing at runtime leaves its slot 0
 * rather than failing initialization.
 */
package jaltetix;

public abstract class PermissionStatusSwitchMap {
    public static final int[] $SwitchMap$jaltetix$PermissionStatus = new int[PermissionStatus.values().length];

    static {
        try {
            $SwitchMap$jaltetix$PermissionStatus[PermissionStatus.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PermissionStatus[PermissionStatus.POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PermissionStatus[PermissionStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PermissionStatus[PermissionStatus.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
