/*
 * Declares one collect method that takes a kotlinx flow collector plus a continuation, the JVM
 * shape of a Kotlin suspend function.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

public interface FlowCollector3 {
    Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector4, Continuation continuation);
}
