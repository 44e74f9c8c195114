/*
 * Turns a notification tap into navigation. For the deeplink action, it logs an analytics event
 * with the alert's severity and certainty, then opens the deeplink with the intent's extras marked
 * as coming from a notification. Every path ends by finishing the activity.
 */
package com.welrovan.android.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.logEvent
import jaltetix.openDeeplink

class NotificationClickHandlerActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_click_handler)
        if (intent?.action == "deeplink_action") {
            val deeplink = intent.getStringExtra("deeplink_extra")
            // Falls back to an empty Bundle when the intent has no extras.
            val extras = intent.extras ?: Bundle()
            val pushMessageInfo = extras.getBundle("extra_global_alert_info")
            val analyticsEvent = CustomAnalyticsEvent.Event.newEvent(intent.getStringExtra("event_extra"))

            // These stay empty unless the alert bundle holds the key, so a missing field adds no
            // property below.
            var severity = ""
            var certainty = ""
            pushMessageInfo?.let {
                if (it.containsKey("extra_severity")) 
                    severity = it.getString("extra_severity", "")
                if (it.containsKey("extra_certainty")) 
                    certainty = it.getString("extra_certainty", "")
            }
            if(severity.isNotEmpty()) 
                analyticsEvent.addProperty("strvalue", severity)
            if(certainty.isNotEmpty()) 
                analyticsEvent.addProperty("strvalue2", certainty)
            Thread.currentThread().stackTrace[2].className.substringAfterLast('.')
            // Without a deeplink extra, nothing is logged or opened.
            deeplink?.let {
                logEvent(analyticsEvent)
                extras.putString("source", "Notification")
                openDeeplink(this, it, extras)
            }
            finish()
        } else finish()
    }
}
