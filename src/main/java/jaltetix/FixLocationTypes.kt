package jaltetix

/** Why the radar home asks the user to fix the location (written from FixLocationViewModel and ClickHandler). */
enum class LocationType { IP_LOCATION, NULL_LOCATION }

/** The fix-location prompt's state: it starts as INITIAL (written from FixLocationViewModel). */
enum class FixLocationState { INITIAL }
