package jaltetix

import android.Manifest
import com.android.launcher3.R

/** The runtime permissions the radar home asks for, by kind. */
enum class PermissionType(private val permissions: List<String>) {
    LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    NOTIFICATION(listOf(Manifest.permission.POST_NOTIFICATIONS));

    fun getList(): List<String> = permissions

    /** The permissions of the kind (the onboarding fragments' name for [getList]). */
    @get:JvmName("permissionList")
    val list: List<String> get() = permissions

    /** The message shown when the kind is already granted. */
    val messageRes: Int
        get() = if (this == LOCATION) R.string.onboarding_location_already_granted else R.string.onboarding_notification_already_granted

    /** The event logged when the system asks again after a rationale. */
    val event: String
        get() = if (this == LOCATION) "Onboarding_LocationPermission_rationale_shown" else "Onboarding_NotificationPermission_rationale_shown"
}
