/*
 * Suspends the caller until a hotword request completes: a cancellable continuation wraps the
 * intercepted caller frame, and a coroutine launched in a new main-dispatcher scope runs the
 * request and later resumes it. `execute` returns that continuation's result, either the value or
 * the suspended marker.
 */
package jaltetix;

import com.lorrovia.app.android.hotwords.domain.models.ClientRequest;

import kotlin.coroutines.Continuation;

public final class ClientRequestHandler extends AsyncResultLauncher {
    public final HotwordClient client;

    public ClientRequestHandler(HotwordClient hotwordClient) {
        this.client = hotwordClient;
    }

    @Override
    public final Object execute(Object value, Continuation frame) {
        ClientRequest request = (ClientRequest) value;
        HotwordClientImpl hotwordClient = (HotwordClientImpl) this.client;
        hotwordClient.getClass();
        CancellableContinuation cancellableContinuation = new CancellableContinuation(CollectionUtils.intercepted(frame));
        CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineDispatchers.dispatcherMain), null, null, new HotwordsRequestCoroutine(hotwordClient, request, cancellableContinuation, null), 3);
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
