package jaltetix

import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp
import com.android.launcher3.R
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The analytics SDK's settings: the app id it reports under, and its server-time calls at the setting
 * "server_time_url" (default: the string resource, the stand-in server on this machine), read at each use.
 */
object AlertSettings {
    @JvmField var appId: String? = null

    val serverTimeApi: AlertRepository
        get() {
            val context = LawnchairApp.instance
            val baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString("server_time_url", null)
                ?: context.getString(R.string.server_time_url)
            return AlertRepository(Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create(JsonHolder.getGson()))
                .build().create(ServerTimeApi::class.java))
        }
}
