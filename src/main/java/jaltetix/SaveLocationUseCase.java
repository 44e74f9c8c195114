/*
 * Adapts location saving to the AsyncResultLauncher contract by passing each call straight to the
 * injected LocationRepository.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveLocationUseCase extends AsyncResultLauncher {
    public final LocationRepository repository;

    public SaveLocationUseCase(LocationRepository locationRepository) {
        Intrinsics.checkNotNullParameter(locationRepository, "repository");
        this.repository = locationRepository;
    }

    @Override
    public final Object execute(Object o, Continuation callback) {
        // The untyped argument must be a SearchLocation, or this cast throws ClassCastException.
        // The repository's addLocation result, together with the continuation, is returned as is.
        SearchLocation searchLocation = (SearchLocation) o;
        return this.repository.addLocation(searchLocation, callback);
    }
}
