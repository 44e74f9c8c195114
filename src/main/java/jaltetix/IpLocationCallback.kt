package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.GeoData

/** Result of the IP location lookup: [kind] 0 takes the found place, 1 the failure. */
class IpLocationCallback(private val viewModel: WeatherViewModel, private val kind: Int) : ValueMapper {
    override fun invoke(result: Any?): Any? {
        if (kind == 0 && result is GeoData) {
            viewModel._locationIndex.value = LocationIndex.of(GeoMapper.toLastLocation(result.geo))
        } else {
            viewModel.setRefreshing(false)
            viewModel.onLoadFailed()
        }
        return Unit
    }
}
