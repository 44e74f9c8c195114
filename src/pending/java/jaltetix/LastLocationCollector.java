/*
 * Reverse geocodes each LastLocation it receives on the background dispatcher, using the stored
 * repository, and returns the result of withContext to the caller.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.LastLocation;

public final class LastLocationCollector extends AsyncResultLauncher {
    public final AppContextHolder repository;

    @Override
    public final Object execute(Object it, ContinuationHandle continuation) {
        // Items must be LastLocation instances; anything else fails this cast.
        LastLocation lastLocation = (LastLocation) it;
        AppContextHolder appContextHolder = this.repository;
        return CoroutineLauncher.withContext(new ReverseGeocodeCoroutine(lastLocation, appContextHolder, null), CoroutineDispatchers.background, continuation);
    }

    public LastLocationCollector(AppContextHolder repository) {
        this.repository = repository;
    }
}
