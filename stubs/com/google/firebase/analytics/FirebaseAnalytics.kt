// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics), which no registry here
// serves. Events and user properties are appended, one JSON object a line, to
// files/firebase_analytics.jsonl of the app, so they can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import org.json.JSONObject
import java.io.File

class FirebaseAnalytics private constructor(val context: Context) {
    val file = File(context.filesDir, "firebase_analytics.jsonl")

    fun logEvent(name: String, params: Bundle?) {
        val json = JSONObject().put("event", name)
        params?.keySet()?.forEach { json.put(it, params.get(it).toString()) }
        append(json)
    }

    fun setUserProperty(name: String, value: String?) = append(JSONObject().put("user_property", name).put("value", value))

    fun setUserId(id: String?) = append(JSONObject().put("user_id", id))

    /** Whether events are collected (kept; this stand-in writes them either way). */
    var collectionEnabled = true
    fun setAnalyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }

    @Synchronized
    private fun append(json: JSONObject) = file.appendText(json.toString() + "\n")

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance?.takeIf { it.context === context.applicationContext }
                ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
    }
}
