/*
 * Runs block-update collection only while the owner is at least STARTED, restarting it each time.
 */
package ch.android.launcher.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Suppress("unused", "FunctionName")
internal suspend fun LifecycleOwner.observeUpdateBlocks(activity: SearchActivity) {
    repeatOnLifecycle(Lifecycle.State.STARTED) { activity.collectUpdateBlocks() }
}
