/*
 * Coroutine body that resets one placement in the shared ad config cache and reports whether the
 * reset happened. It runs without suspending. invokeSuspend rethrows a failed incoming result,
 * then calls resetPlacement on HotwordsConfigLoader.configCache if that cache exists. It wraps
 * true, or false when the cache is null, in a success Result.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import com.welrovan.android.model.Result;

public final class PlacementAvailabilityCheck extends SuspendLambdaBase implements TwoArgFunction {
    public final String $placementId;

    public PlacementAvailabilityCheck(String s, ContinuationHandle continuation) {
        super(2, continuation);
        this.$placementId = s;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        // Each launch gets a fresh instance bound to the new continuation, with the same placement
        // id.
        return new PlacementAvailabilityCheck(this.$placementId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope argument is cast but otherwise unused; the body starts with Unit as its
        // incoming result.
        return ((PlacementAvailabilityCheck)this.create(((ScopeHandle)value), ((ContinuationHandle)continuation))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Result.Companion companion = Result.Companion;
        HotwordsConfigLoader loader = HotwordsConfigLoader.INSTANCE;
        String placementId = this.$placementId;
        // A null placement id fails here, before the cache is read.
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        BaseAdCache cache = HotwordsConfigLoader.configCache;
        boolean handled;
        if(cache != null) {
            cache.resetPlacement(placementId);
            handled = true;
        }
        else {
            handled = false;
        }
        return companion.success(handled);
    }
}
