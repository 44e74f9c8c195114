/*
 * Calls the given callback once, directly in the calling coroutine.
 */
package ch.android.launcher.search

internal suspend fun showShareIconFirst(showShareIcon: () -> Unit) {
    showShareIcon()
}
