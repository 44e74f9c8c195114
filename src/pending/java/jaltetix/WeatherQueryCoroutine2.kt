package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

public class WeatherQueryCoroutine2(
    private val provider: WeatherRepositoryProvider,
    private val param: WeatherQueryParam
) {
    public suspend fun fetchWeatherQuery(): Any? {
        // Throws ClassCastException if the provider's repository is not a WeatherRemoteSource.
        val repositoryImpl = provider.repository as WeatherRemoteSource
        return AppUtils.safeCall(0, WeatherQueryCoroutine5(param, repositoryImpl, null), ErrorCallback(5))
    }
}
