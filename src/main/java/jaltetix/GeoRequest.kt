package jaltetix

/** A request for the geo location of this device; fetched fresh, never from the HTTP cache. */
class GeoRequest(val cacheControl: String = "no-cache")
