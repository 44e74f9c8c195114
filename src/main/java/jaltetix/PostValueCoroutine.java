/*
 * Coroutine body that reads a remote-config string and posts it to the view model's
 * tabEventTrigger. invoke copies the captured view model and text into a new instance bound to the
 * given continuation and runs it straight away. Nothing suspends, and the result is Unit.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RadarHomeViewModel repository;

    public final String text;

    // 생성자
    public PostValueCoroutine(RadarHomeViewModel repository, String text, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.text = text;
    }

    // 메서드: create
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; each run works only from the captured repository and
        // text.
        return new PostValueCoroutine(this.repository, this.text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PostValueCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is posted in that case.
        ResultKt.throwOnFailure(obj);
        // The text is the remote-config key; its value (a page URL) is what is posted.
        this.repository.tabEventTrigger.postValue(RemoteConfig.getString(this.text));
        return Unit.INSTANCE;
    }
}
