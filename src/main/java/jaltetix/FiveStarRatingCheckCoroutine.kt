package jaltetix

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.coroutines.delay

/**
 * Coroutine body for the five-star rating eligibility check:
 * increments the sidebar-swipe counter and, when the rating feature is enabled and the
 * prompt has not been shown yet, posts the prompt after a short delay once both the
 * minimum swipe count and the minimum number of days since install are reached.
 */
suspend fun fiveStarRatingCheckCoroutine(viewModel: RadarHomeViewModel) {
    // The counter is raised on every call, before the feature check, so swipes made while the
    // prompt is disabled still count.
    val swipeCount = viewModel.repository.getInt("radar_sidebar_swipe_count", 0) + 1
    viewModel.repository.putInt("radar_sidebar_swipe_count", swipeCount)

    val type = RemoteConfig.getIntValue("Five_Star_Ratings_Type")

    // Type 0 turns the prompt off. This function never sets the shown flag.
    if (type != 0 && !viewModel.repository.getBoolean("five_star_rating_trigger_shown", false)) {
        val minDays = RemoteConfig.getIntValue("Five_Star_Ratings_Min_Active_Days")
        val minSwipes = RemoteConfig.getIntValue("Five_Star_Ratings_Min_Swipes")
        val installMillis = viewModel.repository.getLong("radar_app_install_time", 0L)
        val installDate = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(installMillis),
            ZoneId.systemDefault()
        ).toLocalDate()
        val today = LocalDate.now()
        val eligibleDate = installDate.plusDays(minDays.toLong())
        // The check passes from the day install date plus minDays is reached onward. Example:
        // installed on day 1 with minDays 7, it passes from day 8. A missing install time reads as
        // epoch 0, so the day condition passes.
        if (swipeCount >= minSwipes && (eligibleDate == today || today.isAfter(eligibleDate))) {
            delay(500L)
            viewModel.dialogSource.postValue(true)
        }
    }
}
