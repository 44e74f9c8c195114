/*
 * Suspends while the repository's API service fetches the key's type tag.
 */
package jaltetix

suspend fun fetchConfigFromSource(
	source: SpectrumRepository,
	key: String): Any? { return source.spectrumApiService.fetchTypeTag(key) }
