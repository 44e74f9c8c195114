package jaltetix

import android.content.Context
import android.content.Intent
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity

// Loads the stored auth token and service URLs and passes them, together with the city
// and widget, to WeatherInfoActivity.
class WeatherFetchTask(
    private val context: Context,
    private val cityKey: String,
    private val widgetId: Int?
) {

    suspend fun performWeatherFetch() {
        val appContext = context.applicationContext
        // Missing values are passed on as empty strings, never as null; the weather API's address
        // falls back to the API host the code names (as the radar part's does).
        val authToken = PreferenceStore.getString("auth_token", null) ?: ""
        val baseUrl = PreferenceStore.getString("weather_base_url", null) ?: "https://api-host.example/apps/"
        val cloudFunctionUrl = PreferenceStore.getString("cloud_function_url", null) ?: ""
        WeatherInfoActivity.fetchWeatherData(
            appContext,
            cityKey,
            authToken,
            widgetId,
            intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            baseUrl = baseUrl,
            cloudFunctionUrl = cloudFunctionUrl
        )
    }
}
