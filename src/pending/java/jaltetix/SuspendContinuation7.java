/*
 * Continuation state for NativeThemeManager.applyThemeConfig. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls applyThemeConfig again with this object.
 */
package jaltetix;

import com.lorrovia.app.platform.nativetheme.model.DeviceTheme;

public final class SuspendContinuation7 extends sw {
    public NativeThemeManager cachedHolder;
    public DeviceTheme theme;
    public Object result;
    public int label;
    public final NativeThemeManager manager;

    public SuspendContinuation7(NativeThemeManager nativeThemeManager, pw continuation) {
        super(continuation);
        this.manager = nativeThemeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeThemeManager.applyThemeConfig(this.manager, null, this);
    }
}
