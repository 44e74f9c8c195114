/*
 * Turns a tap or dismissal on one of the app's notifications into its next step, then closes at
 * once. onCreate reads the intent action. A when block sends each exact action to a branch that
 * starts a screen, runs a search or opens a link, logs an analytics event, then calls finish() and
 * returns. Actions that match none of those go on to substring checks for live alert clicks and
 * dismissals. Nothing is kept between launches, so each launch handles only the intent it was
 * started with.
 */
package ch.android.launcher.util.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import ch.android.launcher.search.SearchActivity

import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent

import jaltetix.AppComponents
import jaltetix.RemoteConfig
import jaltetix.StringUtils
import jaltetix.SharedPrefsDataStore
import jaltetix.log
import jaltetix.openDeeplink
import jaltetix.performSearch

class PersistentNotificationClickHandlerActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_notification_click_track)
    
    // A null action skips the when block and both substring checks and goes straight to finish().
    val action = intent?.action
    if (action != null) {
      when (action) {
        "searchClicked" -> {
          val searchIntent =
              SearchActivity.newIntent(
                  applicationContext,
                  searchSource = "search_notification",
              )
          searchIntent.setPackage(packageName)
          // CLEAR_TOP with SINGLE_TOP reuses an open search screen instead of stacking a second
          // one. NO_HISTORY drops it from the back stack once the user leaves it.
          searchIntent.flags =
              Intent.FLAG_ACTIVITY_NEW_TASK or
                  Intent.FLAG_ACTIVITY_SINGLE_TOP or
                  Intent.FLAG_ACTIVITY_CLEAR_TOP or
                  Intent.FLAG_ACTIVITY_NO_HISTORY
          startActivity(searchIntent)

          CustomAnalyticsEvent.Event.newEvent("widget_used")
              .addProperty("widget", "search").log()
          finish()
          return
        }
        "action_weather_alert_click" -> {
          // A missing extra and a null intent both give false, so the flag is forwarded only when
          // the sender set it to true.
          val weatherNotif = intent?.getBooleanExtra("weather_notification_click", false) ?: false
          val notificationIntent =
              Intent(Intent.ACTION_VIEW)
                  .setData(Uri.Builder().scheme("radarhome").authority("minusone").build())
          notificationIntent.putExtra("show_sidebar_direct", true)
          notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          notificationIntent.setPackage(applicationContext.packageName)
          if (weatherNotif) {
            notificationIntent.putExtra("weather_notification_click", true)
          }
          startActivity(notificationIntent)
          CustomAnalyticsEvent.Event.newEvent("weather_alert_notif_click")
              .log()
          finish()
          return
        }

        "action_weather_alert_dismiss" -> {
          CustomAnalyticsEvent.Event.newEvent("weatherforecast_dismiss")
              .log()
          finish()
          return
        }
        "action_weather_widget_click" -> {
          // The value is null only when the intent is null. A missing extra gives -1, and that -1
          // is still forwarded.
          val widgetType = intent?.getIntExtra("widget_type", -1)
          val notificationIntent =
              Intent(Intent.ACTION_VIEW)
                  .setData(Uri.Builder().scheme("radarhome").authority("minusone").build())
          if (widgetType != null) {
            notificationIntent.putExtra(
                "widget_type",
                widgetType,
            )
          }
          notificationIntent.setPackage(applicationContext.packageName)
          notificationIntent.addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK or
                  Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
          )
          startActivity(notificationIntent)
          finish()
          return
        }
        "popularSearchClicked" -> {
          val word = intent.getStringExtra("popular_search_keyword")
          val reUrl = intent.getStringExtra("popular_search_re_url")
          // The keyword is added as a URL-encoded q parameter. For example, reUrl "a/b" and word
          // "red shoes" give "a/b?q=red%20shoes". If either extra is missing, an empty string is
          // passed to performSearch.
          val popularUrl =
              if (word != null && reUrl != null) {
                Uri.parse(reUrl).buildUpon().appendQueryParameter("q", word).build().toString()
              } else {
                ""
              }

          // The keyword travels inside popularUrl, which a silent search opens as it is.
          performSearch(
              this@PersistentNotificationClickHandlerActivity,
              popularUrl,
              searchSource = "Notification",
              searchMethod = "text",
              silent = true,
              eventSrc = "Notification",
          )
          // event logging
          intent.apply {
            val query = getStringExtra("popular_search_keyword")
            // A missing index gives -1, which strvalue3 below reports as "position0". Index 2
            // becomes "position3", so strvalue3 is one-based while click_pos stays zero-based.
            val index =
                getIntExtra(
                    "popular_search_keyword_index",
                    -1,
                )
            val typeTag =
                getStringExtra(
                    "popular_search_keyword_typetag"
                )
            val fromCache =
                getBooleanExtra(
                    "popular_search_keyword_from_cache",
                    false,
                )
            val popularWordRenderPlacementId =
                RemoteConfig.getString(
                    "notification_tray_popular_word_placement_id"
                )
            CustomAnalyticsEvent.Event.newEvent("popular_search_click")
                .addProperty("query", query)
                .addProperty("search_m", "text")
                .addProperty("click_pos", index)
                .addProperty("search_int", "popular")
                .addProperty("popular", true)
                .addProperty("ray", typeTag)
                .addProperty(
                    "search_src",
                    "search_notification",
                )
                .addProperty("strvalue", fromCache)
                .addProperty("ad_unit_id", popularWordRenderPlacementId)
                .addProperty(
                    "strvalue3",
                    "position${index + 1}",
                )
                .addProperty(
                    "eventsrc",
                    "Notification",
                )
                .log()
            // The second event is sent only when the remote flag is on. It repeats the first
            // event's properties but has no strvalue3 or eventsrc.
            if (RemoteConfig.getBoolean("enable_notification_ui_test")) {
              CustomAnalyticsEvent.Event.newEvent(
                      "notification_popular_search_click"
                  )
                  .addProperty("query", query)
                  .addProperty("search_m", "text")
                  .addProperty("click_pos", index)
                  .addProperty("search_int", "popular")
                  .addProperty("popular", true)
                  .addProperty("ray", typeTag)
                  .addProperty("strvalue", fromCache)
                  .addProperty(
                      "search_src",
                      "search_notification",
                  )
                  .addProperty("ad_unit_id", popularWordRenderPlacementId)
                  .log()
            }
          }

          // track time
          val appComponents: AppComponents = AppComponents.get(applicationContext)
          // The cast assumes the prefs store is a SharedPrefsDataStore. Any other type throws
          // ClassCastException here, before the timestamp is saved and before finish().
          val prefsDataStore = appComponents.prefs as SharedPrefsDataStore
          // The value is wall-clock milliseconds taken when the click is handled.
          prefsDataStore.putLong("popular_search_click_timestamp", System.currentTimeMillis())
          finish()
          return
        }

        "deeplink_action" -> {
          val deeplink =
              intent.getStringExtra("deeplink_extra")
              // If deeplink_extra is missing, no event is logged and nothing opens, but the
              // activity still finishes. The event name comes from event_extra, not from a fixed
              // string.
              deeplink?.let {
                CustomAnalyticsEvent.Event.newEvent(intent.getStringExtra("event_extra")).log()
                    val bundle = Bundle()
                    bundle.putString("source", "Notification")
                    openDeeplink(
                        this@PersistentNotificationClickHandlerActivity,
                        it,
                        bundle,
                    )
                  }
              finish()
              return
            }

        "action_generic_notif_click" -> {
          val intent1 = intent
          // With no extras at all, nothing is logged or launched, and the activity just finishes.
          if (intent1.getExtras() != null) {
            // The click is logged before the launch. If the launch fails, for example because no
            // app handles the URI, a short message is shown instead.
            try {
              val notificationId =
                  intent1.getStringExtra("notification_id")
              val notificationMsgId =
                  intent1.getStringExtra("notification_msg_id")
              val deepLinkUrl =
                  intent1.getStringExtra("notification_uri")
              CustomAnalyticsEvent.Event.newEvent("push_msg_click")
                  .addProperty("msg_id", notificationMsgId)
                  .addProperty("notif_id", notificationId)
                  .log()
              // A null or empty URI logs the click but starts nothing. A URI that contains
              // "browser" or "search_url" anywhere is sent as a web search. Every other URI is
              // opened with ACTION_VIEW.
              if (deepLinkUrl != null && !StringUtils.isEmpty(deepLinkUrl)) {
                if (
                    StringUtils.contains(deepLinkUrl, "browser", false) ||
                        StringUtils.contains(deepLinkUrl, "search_url", false)
                ) {
                  // for search URL's
                  val data: Intent = Intent(Intent.ACTION_WEB_SEARCH)
                  data.setData(Uri.parse(deepLinkUrl))
                  data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  startActivity(data)
                } else {
                  // other url's direct
                  val data: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl))
                  data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  startActivity(data)
                }
              }
            } catch (e: Exception) {
              // Any exception in the try block ends here, including one thrown while reading
              // extras or logging, so the message can appear even when no launch was tried.
              Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show()
            }
          }
          finish()
          return
        }

        "action_generic_notif_dismiss" -> {
          val intent1 = intent
          // The dismiss event is logged only when extras exist. Missing IDs are passed on as null
          // values.
          if (intent1.getExtras() != null) {
            val notificationId =
                intent1.getStringExtra("notification_id")
            val notificationMsgId =
                intent1.getStringExtra("notification_msg_id")
            CustomAnalyticsEvent.Event.newEvent("push_msg_dismiss")
                .addProperty("msg_id", notificationMsgId)
                .addProperty("notif_id", notificationId)
                .log()
          }
          finish()
          return
        }
      }
    }

    // Control reaches this point only for a non-null action that none of the when branches
    // matched, because each of those branches returns. The test is a substring match, so a longer
    // action that contains the name also matches. The click check runs first.
    if (
        action != null &&
            StringUtils.contains(action, "action_live_alert_notif_click", false)
    ) {
      val deepLinkUrl =
          intent.getStringExtra("notification_uri")
      val notificationIntent =
          Intent(applicationContext.packageName + ".action_live_alert_screen")
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // If notification_uri is missing, the url extra is null.
      notificationIntent.putExtra("url", deepLinkUrl)
      startActivity(notificationIntent)
      CustomAnalyticsEvent.Event.newEvent("push_msg_alert_click").log()
    } else if (
        action != null &&
            StringUtils.contains(action, "action_live_alert_notif_dismiss", false)
    ) {
      CustomAnalyticsEvent.Event.newEvent("push_msg_alert_dismiss").log()
    }

    // Reached for a null action, for unmatched actions, and after either live alert check, so the
    // activity never stays on screen.
    finish()
  }
}
