package jaltetix

import android.Manifest

/** The runtime permissions the radar home asks for, by kind. */
enum class PermissionType(private val permissions: List<String>) {
    LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    NOTIFICATION(listOf(Manifest.permission.POST_NOTIFICATIONS));

    fun getList(): List<String> = permissions
}
