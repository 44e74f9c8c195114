/*
 * Continuation frame for ThemeConfigManager.loadDeviceTheme: when resumed, it stores the delivered
 * result, sets the flag bit in state and calls loadDeviceTheme again with itself, so that the
 * function continues from its saved point.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

public final class SuspendCallState extends ContinuationImpl {
    public ThemeConfigManager stateMachine;
    public Object result;
    public int state;
    public final ThemeConfigManager owner;

    public SuspendCallState(ThemeConfigManager themeConfigManager, Continuation continuation) {
        super(continuation);
        this.owner = themeConfigManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadDeviceTheme(this);
    }
}
