/*
 * Runs the daily location sync on the source's data source, passing params as options.
 */
package jaltetix

class MapRequestInvoker(private val request: LocationSource, private val params: Map<String, String>) {

    suspend fun invokeRequest(): Any {
        return (request.dataSource as LocationDataSourceImpl).syncDailyLocationUpdate(options = params);
    }
}
