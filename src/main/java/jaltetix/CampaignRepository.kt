package jaltetix

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import java.security.MessageDigest

/** The name [AnalyticsUrlBuilder] gives the campaign repository. */
typealias SpectrumDataSource = CampaignRepository

/**
 * The type-tag ("spectrum") request's data: the install, launch mode and device id from the preferences,
 * the campaign hash ([CampaignSaveCoroutine]) and the URL ([AnalyticsUrlBuilder]).
 */
class CampaignRepository(private val context: Context) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val prefs = preferences
    val remoteConfig = RemoteConfig
    val launchMode: String get() = preferences.getString("current_launcher_mode", "just_once") ?: "just_once"
    val uId: String get() = AnalyticsLogger.getUserIdentifier(context.applicationContext as Application)

    /** The MD5 of the campaign data as lowercase hex, the value the endpoint takes as "spectrum". */
    fun save(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    suspend fun getSpectrumUrl(): String = AnalyticsUrlBuilder(this).build()
}
