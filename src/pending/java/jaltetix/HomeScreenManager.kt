/*
 * Builds a launcher's home screen helpers from one LauncherAppState and starts a background queue.
 * Actions sent to attemptChannel run one at a time on the IO dispatcher in the launcher's
 * lifecycle scope. retryUntilConditionMet polls a condition and runs a callback at most once.
 */
package jaltetix

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.LauncherAppState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Manages home screen setup
class HomeScreenManager(
    private val launcherAppState: LauncherAppState,
    val callbacks: HomeScreenCallbacks
) {

    /**
     * Re-read on each access, so it follows whichever launcher launcherAppState holds at that
     * moment.
     */
    val lifecycleScope: LifecycleCoroutineScope
        get() = launcherAppState.launcher.lifecycleScope

    private val attemptChannel = CoreUtils.createChannel<suspend () -> Unit>(-2)
    private val workspaceModifier: WorkspaceModifier = WorkspaceModifier(launcherAppState)
    /**
     * This single remover is shared by the widget installer and the workspace sync.
     */
    private val homeScreenHandler: WorkspaceItemRemover = WorkspaceItemRemover(launcherAppState)
    private val weatherWidgetInstaller: WeatherWidgetInstaller = WeatherWidgetInstaller(launcherAppState, homeScreenHandler)
    private val workspaceSync: WorkspaceSync = WorkspaceSync(launcherAppState, homeScreenHandler)

    init {
        // Run queued home screen actions one after another in the background
        lifecycleScope.launch(CoroutineDispatchers.dispatcherIo) {
            // Each action finishes before the next is taken.
            for (action in attemptChannel) {
                action()
            }
        }
    }

    /**
     * Checks up to maxAttempts times, waiting delayMillis after each miss. For example, 3 attempts
     * at 100 ms checks at about 0, 100 and 200 ms. Zero or fewer attempts only logs the give-up
     * line.
     */
    suspend fun retryUntilConditionMet(
        maxAttempts: Int,
        delayMillis: Long,
        condition: () -> Boolean,
        callback: suspend () -> Unit
    ) {
        repeat(maxAttempts) { attempt ->
            logMessage("Checking condition attempt ${attempt + 1}/$maxAttempts.")
            if (condition()) {
                logMessage("Condition met, executing callback.")
                callback()
                // repeat is inline, so this returns from the whole function and skips the give-up
                // log.
                return
            }
            delay(delayMillis)
        }
        logMessage("Max attempts ($maxAttempts) reached without meeting condition.")
    }

    fun logMessage(message: String) {
        Logger.log("##HomeScreenManager##", message)
    }
}
