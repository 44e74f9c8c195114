package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.util.Log;

public final class ConfigFetchFailureHandler extends SuspendLambda implements Function2 {
    public Object message;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.message;
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + str);
        return Unit.INSTANCE;
    }

    public ConfigFetchFailureHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigFetchFailureHandler configFetchFailureHandler = new ConfigFetchFailureHandler(2, continuation);
        configFetchFailureHandler.message = obj;
        return configFetchFailureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConfigFetchFailureHandler) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
