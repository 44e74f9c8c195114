package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * Helpers the audio onboarding fragments call (written from their calls).
 */

/** The audio fallback screen's reminder: every minute while the owner is started, tells the block whether the welcome onboarding still runs (the launcher is not the default "always" yet). */
object UpdateScheduler {
    fun startPeriodicUpdates(scope: LifecycleCoroutineScope, owner: LifecycleOwner, block: (Boolean) -> Unit): Job = scope.launch {
        while (isActive) {
            delay(60000L)
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                block(PreferenceStore.INSTANCE.getString("current_launcher_mode", "just_once") != "always")
            }
        }
    }
}

/** Sets the builder's module (the builder's fluent form, as the audio onboarding calls it). */
fun AppComponentBuilder.appModule(module: RadarAppComponent?): AppComponentBuilder = apply { this.module = module }

/** The view-model factory of the radar screens built on this component. */
fun RadarAppComponent.viewModelFactory(): DaggerViewModelFactory = SettingsComponent(this).viewModelFactory()
