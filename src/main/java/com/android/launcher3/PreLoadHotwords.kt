package com.android.launcher3

import jaltetix.AppDependencies
import jaltetix.CoroutineLauncher
import kotlinx.coroutines.delay
import jaltetix.HotwordsConfigLoader
import jaltetix.PreloadHotwordsTask

internal suspend fun LauncherViewModel.preLoadHotwordsCallback() {
    /* Short delay before preloading */
    delay(500)
    // Forces the lazily created component to be initialised
    AppDependencies.component.value.javaClass
    // Preloading is skipped while no hotwords config is available, and the task runs in the
    // loader's own scope.
    HotwordsConfigLoader.config?.let {
        CoroutineLauncher.launch(HotwordsConfigLoader.scope, null, null, PreloadHotwordsTask(it, null), 3)
    }
}
