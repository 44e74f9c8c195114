package jaltetix

// Delegates to the repository's data source
private suspend fun WeatherRepositoryImpl.asyncSuspendCall(): Any? = dataSource.suspendCall()
