/*
 * A coroutine context that exposes the CoroutineKey identifying it.
 */
package jaltetix;

public interface KeyedItem extends CoroutineContext {
    CoroutineKey getKey();
}
