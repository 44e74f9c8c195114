package jaltetix;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

public final class SearchLocationUseCase extends BaseUseCase {
    public final LocationRepository repository;

    public SearchLocationUseCase(LocationRepository locationrepository) {
        NullChecks.checkParameter(locationrepository, "repository");
        this.repository = locationrepository;
    }

    @Override
    public final Object run(Object o, ContinuationHandle continuation) {
        SearchLocation searchlocation = (SearchLocation) o;
        return this.repository.saveLocation(searchlocation, continuation);
    }
}
