package jaltetix;

import kotlin.coroutines.Continuation;

public interface FlowCollector3 {
    /**
     * Single-method contract; the result is an untyped Object that callers must cast.
     */
    Object collect(FlowCollector4 flowCollector4, Continuation continuation);
}
