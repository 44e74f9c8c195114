/*
 * Adapts a location repository to the launcher's execute call, returning the repository's location
 * load result.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

// Ignores its input and delegates to the wrapped repository
public final class DelegatingSuspendFunction extends AsyncResultLauncher {

    public final LocationRepository delegate;

    public DelegatingSuspendFunction(LocationRepository delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        // The input argument is not used; only the continuation is passed on, so any suspension or
        // result comes from loadLocations.
        return delegate.loadLocations(continuation);
    }
}
