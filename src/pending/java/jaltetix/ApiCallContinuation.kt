/*
 * Fetches the day verse for the query through the holder's dayVerseApi.
 */
package jaltetix

private suspend fun fetchDayVerse(client: ApiHolder, query: String): DayVerse =
    client.dayVerseApi.getDayVerse(query)
