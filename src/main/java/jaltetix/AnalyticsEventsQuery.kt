package jaltetix

/**
 * Holds no state; every execute call reads again from the DAO.
 */
internal class AnalyticsEventsQuery(
    private val database: AnalyticsReporter
) {
    // Loads up to 100 stored analytics events
    suspend fun execute() = database.taskHolder.getEvents(limit = 100)
}
