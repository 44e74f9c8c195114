/*
 * Use case that takes a WeatherQueryParam and runs a WeatherQueryTask on the caller's continuation
 * through ScopeRunner. The task is given this instance, which gives it access to the held
 * repository.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

public final class WeatherQueryUseCase2 extends AsyncResultLauncher {
    public final WeatherRepository weatherInfoRepository;

    public WeatherQueryUseCase2(WeatherRepository weatherInfoRepository) {
        Intrinsics.checkNotNullParameter(weatherInfoRepository, "weatherInfoRepository");
        this.weatherInfoRepository = weatherInfoRepository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // An argument of any other type makes this cast throw ClassCastException.
        WeatherQueryParam weatherQueryParam = (WeatherQueryParam) obj;
        return ScopeRunner.run(new WeatherQueryTask(this, weatherQueryParam, null), continuation);
    }
}
