/*
 * Function object that returns the remote config flag for history-based top suggestions, read
 * again on every call rather than cached.
 */
package ch.android.launcher.search

import jaltetix.RemoteConfig

internal object HistoryBasedSearchEnabledProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return RemoteConfig.getBoolean("enable_top_history_based_search_suggestion")
    }
}
