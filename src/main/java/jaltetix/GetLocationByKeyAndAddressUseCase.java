package jaltetix;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the saved locations matching a location's key and address (written from its callers, which
 * build it on the LocationRepository): the repository's search by the location's title.
 */
public final class GetLocationByKeyAndAddressUseCase extends AsyncResultLauncher {
    public final LocationRepository repository;

    public GetLocationByKeyAndAddressUseCase(LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The input must be a SearchLocation, or the cast throws. */
    @Override
    public final Object execute(Object o, Continuation continuation) {
        return this.repository.searchLocations((SearchLocation) o, continuation);
    }
}
