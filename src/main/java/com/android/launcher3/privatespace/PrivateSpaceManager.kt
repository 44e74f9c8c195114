/*
 * Keeps two in-memory flags for whether private space is added and whether its container is
 * locked, plus a stored `private_space_added` flag in the shared data store. `showPrivateTab` is
 * true only when the in-memory flags say added and unlocked.
 */
package com.android.launcher3.privatespace

import android.content.Context
import jaltetix.AppComponents
import jaltetix.SharedPrefsDataStore

class PrivateSpaceManager(val context: Context) {

  private fun getDefaultPreferences(): SharedPrefsDataStore {
    return AppComponents.getProvider(context).store
  }

  /**
   * In memory only. It is not synced with `isPrefPrivateSpaceAdded`.
   */
  var isPrivateSpaceAdded = false

  var isPrivateContainerLocked = true

  var isPrefPrivateSpaceAdded: Boolean
    get() = getDefaultPreferences().getBoolean("private_space_added", false)
    set(enabled) {
      getDefaultPreferences().putBoolean(
        "private_space_added",
        enabled,
      )
    }

  fun showPrivateTab(): Boolean {
    return isPrivateSpaceAdded && !isPrivateContainerLocked
  }
}
