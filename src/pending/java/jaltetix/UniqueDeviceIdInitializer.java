/*
 * Coroutine body that gives the session a persistent device id. When the preferences hold no
 * non-empty "unique_device_id", it stores a fresh random UUID string; otherwise it leaves the
 * stored value untouched.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import android.text.TextUtils;

import java.util.UUID;

public final class UniqueDeviceIdInitializer extends SuspendingBlock implements Function2 {

    public UniqueDeviceIdInitializer(AppSession appSession, CoroutineContinuation continuation) {
        super(2, continuation);
        this.session = appSession;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new UniqueDeviceIdInitializer(this.session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body directly. The
        // body never returns the suspended marker, so invoke always completes with Unit.
        UniqueDeviceIdInitializer initializer = (UniqueDeviceIdInitializer) create((ScopeContext) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        AppSession appSession = this.session;
        // TextUtils.isEmpty treats a missing (null) value and an empty string alike, so either one
        // triggers a new id.
        if (TextUtils.isEmpty(appSession.preferences().getString("unique_device_id", null))) {
            appSession.preferences().putString("unique_device_id", UUID.randomUUID().toString());
        }
        return UnitValue.INSTANCE;
    }

    public final AppSession session;
}
