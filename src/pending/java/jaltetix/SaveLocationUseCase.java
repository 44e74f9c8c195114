package jaltetix;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

public final class SaveLocationUseCase extends AsyncResultLauncher {
    public final LocationRepository repository;

    public SaveLocationUseCase(LocationRepository locationRepository) {
        kb.C0(locationRepository, "repository");
        this.repository = locationRepository;
    }

    /**
     * The input must be a SearchLocation, or the cast throws. The repository's result is returned
     * unchanged.
     */
    @Override
    public final Object execute(Object o, SuspendCallback callback) {
        SearchLocation searchLocation = (SearchLocation) o;
        return this.repository.addLocation(searchLocation, callback);
    }
}
