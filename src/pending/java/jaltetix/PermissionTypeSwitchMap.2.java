package jaltetix;

public abstract class PermissionTypeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$PermissionType;

    static {
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed. Its slot
        // stays 0, which matches no case.
        int[] is = new int[PermissionType.values().length];
        try {
            is[PermissionType.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$PermissionType = is;
    }
}
