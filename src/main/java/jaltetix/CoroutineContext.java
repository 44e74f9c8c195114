/*
 * Declares a context of keyed items that can be looked up, folded over, removed by key and
 * combined.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    KeyedItem get(CoroutineKey coroutineKey);

    CoroutineContext minusKey(CoroutineKey coroutineKey);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
