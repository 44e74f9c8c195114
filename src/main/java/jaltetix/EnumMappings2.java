/*
 * Builds three lookup tables once, when the class loads. Each table maps an enum constant's
 * ordinal to a small case number starting at 1, so code can switch on that number. Each table is
 * sized to its enum's full constant count, and any constant not listed, or missing from the enum
 * at run time, keeps the default 0.
 */
package jaltetix;

import android.widget.ImageView;

public abstract class EnumMappings2 {
    /**
     * Holds CacheLevel ordinals: MEMORY_CACHE maps to 1, MEMORY to 2, DISK to 3 and NETWORK to 4.
     */
    public static final int[] $SwitchMap$jaltetix$ImageSource;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;
    public static final int[] $SwitchMap$jaltetix$ScaleMode;

    static {
        int[] sourceMap = new int[CacheLevel.values().length];
        // A NoSuchFieldError here only skips this one entry and leaves its slot at 0, so the
        // remaining mappings still load.
        try {
            sourceMap[CacheLevel.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CacheLevel.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CacheLevel.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CacheLevel.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ImageSource = sourceMap;
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMap;
        int[] scaleModeMap = new int[FitMode.values().length];
        try {
            scaleModeMap[FitMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleModeMap[FitMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ScaleMode = scaleModeMap;
    }
}
