/*
 * Wraps an upstream DataStoreFlow so that collecting it passes each value through an
 * ArgFlowCollector built from the downstream collector, the captured argument and the kind. The
 * kind decides which type the argument is cast to, and any value other than 0 to 2 treats it as a
 * Context.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

public final class ArgCollector implements DataStoreFlow {
    public final int kind;
    public final Object argument;
    public final DataStoreFlow upstream;

    public ArgCollector(DataStoreFlow dataStoreFlow, Object obj, int i) {
        this.kind = i;
        this.upstream = dataStoreFlow;
        this.argument = obj;
    }

    @Override // jaltetix.DataStoreFlow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector4, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DataStoreFlow dataStoreFlow = this.upstream;
        Object obj = this.argument;
        // Each branch returns Unit when the upstream finishes without suspending, and otherwise
        // hands back the COROUTINE_SUSPENDED marker so the caller suspends and is resumed later.
        switch (this.kind) {
            case 0:
                // The kind given to ArgFlowCollector matches this switch; e.g. kind 1 casts the
                // argument to PreferenceRepository, and a wrong type throws ClassCastException
                // before collection starts.
                collect = dataStoreFlow.collect(new ArgFlowCollector(0, flowCollector4, (String) obj), continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                break;
            case 1:
                collect = dataStoreFlow.collect(new ArgFlowCollector(1, flowCollector4, (PreferenceRepository) obj), continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                break;
            case 2:
                collect = dataStoreFlow.collect(new ArgFlowCollector(2, flowCollector4, (MainFragment) obj), continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                break;
            default:
                collect = dataStoreFlow.collect(new ArgFlowCollector(3, flowCollector4, (Context) obj), continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                break;
        }
        return collect;
    }
}
