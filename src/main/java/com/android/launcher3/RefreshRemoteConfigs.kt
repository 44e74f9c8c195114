/*
 * Refreshes remote configuration only when the stored config_stale flag is set. It fetches, and on
 * a successful fetch activates the values. Once activation completes it clears the flag, launches
 * a refresh block on the remote-config scope and checks for A/B config changes. The refresh
 * block's callback logs an event and relaunches monetization when any stored monetization flag
 * differs from its remote value.
 */
package com.android.launcher3

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import java.util.Objects
import kotlinx.coroutines.launch
import jaltetix.ConfigRefreshBlock
import jaltetix.DirectExecutor
import jaltetix.EventLogger
import jaltetix.FlowCollector2
import jaltetix.MultiCallback
import jaltetix.PlaceholderHolder
import jaltetix.RemoteConfig
import jaltetix.TaskLauncher
import jaltetix.WeatherListener

internal fun LauncherViewModel.refreshRemoteConfigsCallback() {
    // Without a stale flag nothing is fetched; remote_config_refreshed is set before the fetch, so
    // it stays true even if the fetch fails.
    if (defaultPreferences.getBoolean("config_stale", false)) {
        defaultPreferences.putBoolean("remote_config_refreshed", true)
        @Suppress("UNCHECKED_CAST")
        (WeatherListener.getInstance().fetchHandler.fetch(0L) as Task<Any?>)
            .onSuccessTask(DirectExecutor.INSTANCE, MultiCallback(12))
            .addOnCompleteListener { task -> onFetchCompleted(this, task) }
    }
}

private fun startMonetizationCheck(viewModel: LauncherViewModel) {
    viewModel.viewModelScope.launch {
        EventLogger.getInstance().log(PlaceholderHolder())
        if (TypeTagConfigManager.hasMonetizationFlagChanged())
            TaskLauncher.launch(FlowCollector2("MonetizationEnable"), true)
    }
}

private fun applyFetchedConfig(viewModel: LauncherViewModel, value: Task<*>) {
    // The stale flag is cleared once activation completes, whether or not it succeeded, because
    // the task is never checked.
    viewModel.defaultPreferences.putBoolean("config_stale", false)

    try {
        val callback = { startMonetizationCheck(viewModel) }
        val task = ConfigRefreshBlock(callback, null)

        RemoteConfig.scope.launch(block = task)
        viewModel.checkAbConfigChange()

    } catch (e: Exception) {
        e.message
    }
}

private fun onFetchCompleted(viewModel: LauncherViewModel, value: Task<*>) {
    if (value.isSuccessful) {
        WeatherListener.getInstance().activate().addOnCompleteListener { task ->
            applyFetchedConfig(
                viewModel,
                task
            )
        }
    } else {
        Objects.toString(value.exception)
    }
}
