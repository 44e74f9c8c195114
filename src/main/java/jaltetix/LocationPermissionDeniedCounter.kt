package jaltetix

// Increments the stored number of times the location permission has been denied.
class LocationPermissionDeniedCounter {

    /**
     * With nothing stored the count starts from 0, so the first denial stores 1.
     */
    suspend fun incrementPermissionDeniedCount() {
        // 1. Retrieve the current cumulative denial count from persistent store
        val deniedCount = PreferenceStore.getInt(
            "location_permission_denied_count",
            0
        )

        // 2. Increment and persist the updated denial count back to preferences
        PreferenceStore.putInt(
            "location_permission_denied_count",
            deniedCount + 1
        )
    }
}
