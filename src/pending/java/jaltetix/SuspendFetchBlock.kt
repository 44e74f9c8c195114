/*
 * Calls searchLocation on the repository's API service with the given query parameters and returns
 * its result.
 */
package jaltetix

suspend fun fetchBlock (source: WeatherRepositoryImpl, params: Map<String, String>) = source.apiService.searchLocation (params)
