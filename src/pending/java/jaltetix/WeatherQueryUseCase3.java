package jaltetix;

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

/**
 * Use case that runs a weather query for the given query parameters.
 */
public final class WeatherQueryUseCase3 extends AsyncResultLauncher {
    public final RepositoryHolder repository;

    /**
     * Initializes the use case with the repository it queries.
     *
     * @param repository The repository used for the query.
     */
    public WeatherQueryUseCase3(RepositoryHolder repository) {
        Intrinsics.C0(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // obj must be a WeatherQueryParam, otherwise the cast throws ClassCastException before the
        // coroutine starts.
        return CoroutineScopes.runSuspending(new WeatherFetchCoroutine3(this, (WeatherQueryParam) obj, null), continuation);
    }
}
