package jaltetix;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyThreadSafetyModeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$oq0;

    static {
        // Maps each LazyThreadSafetyMode ordinal to a case number starting at 1. A constant missing at run time is
        // skipped and its slot stays 0.
        int[] ordinals = new int[LazyThreadSafetyMode.values().length];
        try {
            ordinals[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$oq0 = ordinals;
    }
}
