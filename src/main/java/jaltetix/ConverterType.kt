package jaltetix

/** The body converter an [HttpServiceProvider] gives its Retrofit service. */
enum class ConverterType { MOSHI, GSON }
