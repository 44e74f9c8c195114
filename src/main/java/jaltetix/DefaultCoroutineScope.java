/*
 * Shared singleton scope whose context is only Dispatchers.Default, so coroutines launched from it
 * run on the background pool with no parent job to cancel them.
 */
package jaltetix;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DefaultCoroutineScope implements CoroutineScope {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }
}
