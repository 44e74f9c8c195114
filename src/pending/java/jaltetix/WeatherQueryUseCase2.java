package jaltetix;

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

public final class WeatherQueryUseCase2 extends AsyncResultLauncher {
    public final RepositoryHolder weatherInfoRepository;

    public WeatherQueryUseCase2(RepositoryHolder weatherInfoRepository) {
        Intrinsics.checkNotNullParameter(weatherInfoRepository, "weatherInfoRepository");
        this.weatherInfoRepository = weatherInfoRepository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        WeatherQueryParam weatherQueryParam = (WeatherQueryParam) obj;
        return ScopeRunner.run(new WeatherQueryTask(this, weatherQueryParam, null), continuation);
    }
}
