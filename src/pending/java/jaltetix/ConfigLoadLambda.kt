/*
 * A suspend callable that ignores its scope and returns location suggestions for the stored
 * params.
 */
package jaltetix

import kotlinx.coroutines.CoroutineScope

class ConfigLoadLambda(
    val source: LocationRemoteDataSource,
    val params: Map<String, String>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = source.api.getLocationSuggestions(params)
}
