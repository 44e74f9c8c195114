package jaltetix;

import android.widget.ImageView;

public abstract class EnumMappings2 {
    public static final int[] $SwitchMap$jaltetix$ImageSource;
    public static final int[] $SwitchMap$jaltetix$ScaleMode;

    static {
        int[] sourceMap = new int[ImageSource.values().length];
        try {
            sourceMap[ImageSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ImageSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ImageSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ImageSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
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
        $SwitchMap$jaltetix$ImageSource = scaleTypeMap;
        int[] scaleModeMap = new int[ScaleMode.values().length];
        try {
            scaleModeMap[ScaleMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleModeMap[ScaleMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ScaleMode = scaleModeMap;
    }
}
