package jaltetix

/** The service settings [ServiceProvider2] reads: the API address (its scheme and host make the base URL). */
class AppConfig2(@JvmField val baseUrl: String)
