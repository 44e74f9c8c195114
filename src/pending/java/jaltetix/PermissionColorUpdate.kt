/*
 * Marks in red the setup steps still unfinished. After a half-second pause it checks notification
 * permission, fine or coarse location permission, and whether the stored launcher mode is
 * "always". For each one missing, it gives the matching card a red border, reddens and tints its
 * check box, and animates the card with an action numbered 1, 2 or 3.
 */
package jaltetix

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import kotlinx.coroutines.delay

internal suspend fun AudioSetupFragment.updatePermissionColors() {
    // Wait briefly before checking the permission states
    delay(500)

    // Check notification permission
    val hasNotification =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    // Either location permission alone counts as granted.
    val hasLocation =
        WindowUtils.hasFineLocationPermission(requireContext()) ||
                WindowUtils.hasCoarseLocationPermission(requireContext())

    // Check whether the launcher mode is set to always
    val prefsStore = AppComponents.getAppComponent(requireContext()).prefsStore as SharedPrefsDataStore
    // A missing key defaults to "just_once", so an unset mode counts as not "always" and its card
    // gets highlighted.
    val isFirstTime = prefsStore.getString(
        "current_launcher_mode",
        "just_once"
    ) == "always"

    val jokerRedColor = ContextCompat.getColor(requireContext(), R.color.color_DC0000)

    // Update location permission
    if (!hasLocation) {
        // Two dp converted to pixels with the system density and truncated; density 2.75 gives
        // 5.5, so 5 px.
        val borderWidth = (2 * Resources.getSystem().displayMetrics.density).toInt()
        // Each call is null-safe, so a null audioViews or card skips that styling without error.
        audioViews?.firstCard?.setBorder(borderWidth, jokerRedColor)
        audioViews?.firstCheckBox?.setTextColor(jokerRedColor)
        audioViews?.firstCheckBox?.tintCheckBox(R.color.color_DC0000)
        audioViews?.firstCard?.animateCardPress(
            ActionRunnable(this@updatePermissionColors, 1)
        )
    }

    // Update notification permission
    if (!hasNotification) {
        val borderWidth = (2 * Resources.getSystem().displayMetrics.density).toInt()
        audioViews?.secondCard?.setBorder(borderWidth, jokerRedColor)
        audioViews?.secondCheckBox?.setTextColor(jokerRedColor)
        audioViews?.secondCheckBox?.tintCheckBox(R.color.color_DC0000)
        audioViews?.secondCard?.animateCardPress(
            ActionRunnable(this@updatePermissionColors, 2)
        )
    }

    // Update launcher mode card (if the mode is not always)
    if (!isFirstTime) {
        // Same width as the two cards above, recomputed for this card.
        val borderWidth = (2 * Resources.getSystem().displayMetrics.density).toInt()
        audioViews?.thirdCard?.setBorder(borderWidth, jokerRedColor)
        audioViews?.thirdCheckBox?.setTextColor(jokerRedColor)
        audioViews?.thirdCheckBox?.tintCheckBox(R.color.color_DC0000)
        audioViews?.thirdCard?.animateCardPress(
            ActionRunnable(this@updatePermissionColors, 3)
        )
    }
}
