/*
 * Adapts a location repository to the asynchronous launcher contract by passing each executed item
 * to the repository's save call.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

import kotlin.coroutines.Continuation;

public final class SearchLocationUseCase extends AsyncResultLauncher {
    public final LocationRepository repository;

    public SearchLocationUseCase(LocationRepository locationrepository) {
        NullChecks.checkParameter(locationrepository, "repository");
        this.repository = locationrepository;
    }

    @Override
    public final Object execute(Object o, Continuation continuation) {
        // The cast throws ClassCastException if the launcher passes anything other than a
        // SearchLocation.
        SearchLocation searchlocation = (SearchLocation) o;
        // The continuation is passed straight through, so the repository's suspension result
        // becomes this call's result.
        return this.repository.saveLocation(searchlocation, continuation);
    }
}
