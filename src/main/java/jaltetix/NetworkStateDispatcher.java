/*
 * Coroutine body that tells every listener in NetworkMonitor.listeners whether the network is
 * connected. invoke builds a fresh copy bound to the given continuation and runs it at once. The
 * body never suspends and finishes with Unit.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class NetworkStateDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean isConnected;

    // 생성자
    public NetworkStateDispatcher(boolean isConnected, Continuation continuation) {
        super(2, continuation);
        this.isConnected = isConnected;
    }

    // 메서드: create
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkStateDispatcher(this.isConnected, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is ignored; only the continuation and the captured flag carry into
        // the new instance.
        return ((NetworkStateDispatcher) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result is a failure, before any listener is
        // called.
        ResultKt.throwOnFailure(obj);
        // 등록된 모든 리스너에 네트워크 상태 변경을 알림
        Iterator it = NetworkMonitor.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            ((NetworkListener) it.next()).networkStateChanged(this.isConnected);
        }
        return Unit.INSTANCE;
    }
}
