package jaltetix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The location search's popular/saved locations use case (written from its callers, which build it
 * on the LocationRepository): the saved locations as a flow that follows the table.
 */
public final class PopularLocationsSource extends AsyncResultLauncher {
    public final LocationRepository repository;

    public PopularLocationsSource(LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The input is not used; the result is the repository's DataResult of the flow. */
    @Override
    public final Object execute(Object o, Continuation continuation) {
        return this.repository.loadAllLocations(continuation);
    }
}
