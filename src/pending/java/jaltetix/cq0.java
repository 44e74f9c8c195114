package jaltetix;

public abstract class cq0 {
    public static final int[] $SwitchMap$jaltetix$oq0;

    static {
        // Maps each oq0 ordinal to a case number starting at 1. A constant missing at run time is
        // skipped and its slot stays 0.
        int[] ordinals = new int[oq0.values().length];
        try {
            ordinals[oq0.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[oq0.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[oq0.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$oq0 = ordinals;
    }
}
