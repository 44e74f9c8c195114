/*
 * Flow wrapper that collects from an upstream DataStoreFlow and wraps the downstream collector
 * according to variant. Variants 0 to 5 use a MappingCollector with that index; any other variant
 * uses an IndexingCollector with a new counter. It returns COROUTINE_SUSPENDED when upstream
 * suspends and Unit when upstream finishes at once.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements DataStoreFlow {
    public final int variant;
    public final DataStoreFlow upstream;

    public IndexedFlow(DataStoreFlow dataStoreFlow, int i) {
        this.variant = i;
        this.upstream = dataStoreFlow;
    }

    @Override // jaltetix.DataStoreFlow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DataStoreFlow dataStoreFlow = this.upstream;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                Object collect = dataStoreFlow.collect(new MappingCollector(flowCollector, 0), continuation);
                // The suspended marker is passed up so the caller can resume later; any other
                // result means collection finished and is reported as Unit.
                return collect == obj ? collect : unit;
            case 1:
                Object collect2 = dataStoreFlow.collect(new MappingCollector(flowCollector, 1), continuation);
                return collect2 == obj ? collect2 : unit;
            case 2:
                Object collect3 = dataStoreFlow.collect(new MappingCollector(flowCollector, 2), continuation);
                return collect3 == obj ? collect3 : unit;
            case 3:
                Object collect4 = dataStoreFlow.collect(new MappingCollector(flowCollector, 3), continuation);
                return collect4 == obj ? collect4 : unit;
            case 4:
                Object collect5 = dataStoreFlow.collect(new MappingCollector(flowCollector, 4), continuation);
                return collect5 == obj ? collect5 : unit;
            case 5:
                Object collect6 = dataStoreFlow.collect(new MappingCollector(flowCollector, 5), continuation);
                return collect6 == obj ? collect6 : unit;
            default:
                // A fresh IntBox for each collect call, so every collection keeps its own counter
                // starting at 0 and separate collections share no state.
                Object collect7 = dataStoreFlow.collect(new IndexingCollector(6, flowCollector, new IntBox()), continuation);
                return collect7 == obj ? collect7 : unit;
        }
    }
}
