/*
 * Listens for profile broadcasts on Android 15 and later and acts only on those for the private
 * profile user. When that profile becomes available with quiet mode off, it sets the stored
 * `scroll_to_private_tab` flag and logs an analytics event. Added, removed and unavailable events
 * change nothing. Call `registerReceiver` before use and `unregisterReceiver` with the same
 * context. Below Android 15 both calls do nothing.
 */
package com.android.launcher3.privatespace

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcelable
import android.os.UserHandle
import androidx.core.content.ContextCompat
import com.android.launcher3.Launcher
import jaltetix.AppComponents
import jaltetix.ExpressionParser
import jaltetix.SearchAnalytics
import jaltetix.SharedPrefsDataStore

class PrivateProfileReceiver(context: Context) : BroadcastReceiver() {

  /**
   * The store is fetched once, at construction, and cast to `SharedPrefsDataStore`.
   */
  private val sharedPreferences =
    AppComponents.getProvider(context).store as SharedPrefsDataStore

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent == null) return
    val action: String? = intent.action

    // Check if the broadcast intent has a "user" extra parameter
    if (!intent.hasExtra(Intent.EXTRA_USER) || context == null) {
      return
    }
    var targetUser: UserHandle? = null
    // From API 33 the typed overload is used. Older levels use the untyped call with a safe cast,
    // which yields null for a non-`UserHandle` extra.
    if (SDK_INT >= TIRAMISU) {
      targetUser =
        intent.getParcelableExtra(Intent.EXTRA_USER, UserHandle::class.java)
    } else {
      targetUser = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_USER) as? UserHandle
    }

    val privateProfileUser =
      ExpressionParser.getUserHandle(context)
    // Broadcasts for any other user end here.
    if (targetUser == null || targetUser != privateProfileUser) {
      return
    }
    val launcher = Launcher.getLauncher(context)
    if (launcher != null) {
      if (
        Intent.ACTION_PROFILE_ADDED != action &&
          Intent.ACTION_PROFILE_REMOVED != action
      ) {
        if (Intent.ACTION_PROFILE_AVAILABLE == action) {
          // Defaults to true, so a broadcast without the extra counts as quiet mode and sets
          // nothing.
          val quietMode = intent.getBooleanExtra(Intent.EXTRA_QUIET_MODE, true)
          if (!quietMode) {
            sharedPreferences.putBoolean("scroll_to_private_tab", true)
            SearchAnalytics.logEvent("platform_private_space_authentication_success", null, null, null, null, null, null)
          }
        } else if (Intent.ACTION_PROFILE_UNAVAILABLE == action) {
          val quietMode = intent.getBooleanExtra(Intent.EXTRA_QUIET_MODE, true)
        }
      }
    }
  }

  fun registerReceiver(context: Context) {
    // `unregisterReceiver` checks the same level, so it never unregisters a receiver that was not
    // registered, which would throw.
    if (SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val filter = IntentFilter()
      filter.addAction(Intent.ACTION_PROFILE_ADDED)
      filter.addAction(Intent.ACTION_PROFILE_REMOVED)
      filter.addAction(Intent.ACTION_PROFILE_AVAILABLE)
      filter.addAction(Intent.ACTION_PROFILE_UNAVAILABLE)
      ContextCompat.registerReceiver(
        context,
        this,
        filter,
        ContextCompat.RECEIVER_EXPORTED,
      )
    }
  }

  fun unregisterReceiver(context: Context) {
    if (SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      context.unregisterReceiver(this)
    }
  }
}
