/*
 * Asks the repository's data source, cast to WeatherDataSourceImpl, for hourly weather for
 * queryParam. State 0 returns whatever getHourlyWeather returns, either a value or the suspension
 * marker. State 1 checks the resumed value for failure and returns it unchanged.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchCoroutine(
    @JvmField val repository: WeatherRepository,
    @JvmField val queryParam: WeatherQueryParam,
    completion: Resumable?
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Resumable?): Resumable {
        return WeatherFetchCoroutine(repository, queryParam, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as Resumable?) as WeatherFetchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val repo = repository.dataSource
                // The label moves to 1 before the call, so a resumption enters the second branch.
                label = 1
                return (repo as WeatherDataSourceImpl).getHourlyWeather(queryParam, this)
            }
            1 -> {
                ResultChecks.throwOnFailure(value)
                return value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
