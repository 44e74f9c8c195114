/*
 * Function object that returns the remote config string under its placement key, read again on
 * every call, so later config values are used.
 */
package ch.android.launcher.search

import jaltetix.RemoteConfig

internal object ChromeOpenPlacementIdProvider : () -> String {
    override fun invoke(): String {
        return RemoteConfig.getString("chrome_custom_open_popular_word_placement_id")
    }
}
