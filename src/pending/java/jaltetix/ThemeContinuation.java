/*
 * Coroutine continuation for NativeThemeManager.setThemeMode: on resume it stores the result, sets
 * the top bit of resultState and calls setThemeMode again with itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.lorrovia.app.platform.nativetheme.model.DeviceTheme;

public final class ThemeContinuation extends ContinuationImpl {
    public final NativeThemeManager manager;
    public DeviceTheme deviceTheme;
    public Object result;
    public int resultState;
    public ThemeSetting theme;

    public ThemeContinuation(NativeThemeManager nativeThemeManager, ContinuationHandle continuation) {
        super(continuation);
        this.manager = nativeThemeManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing 0x80000000 sets only the sign bit and leaves the lower bits unchanged.
        this.resultState |= 0x80000000;
        return NativeThemeManager.setThemeMode(this.manager, null, null, this);
    }
}
