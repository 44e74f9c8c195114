package jaltetix

/** What ReverseGeocodeTask looks places up with: the platform geocoder's [GeocodingRepository]. */
interface GeocodingService

/** The interface [GeocodingRepository] declares; a [GeocodingService]. */
interface GeocodingSource : GeocodingService
