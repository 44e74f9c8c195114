/*
 * Waits the given milliseconds, then sets the view model's stateLiveData to true.
 */
package jaltetix

import kotlinx.coroutines.delay

suspend fun delayThenSetTrue (time: Long, viewModel: OnboardingViewModel) {
    delay (time)
    viewModel.stateLiveData.value = true
}
