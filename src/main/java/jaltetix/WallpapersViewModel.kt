package jaltetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory

/** State of the wallpaper browser: the categories the API gives, the screen shown, the events it logs. */
class WallpapersViewModel(private val categoryApi: WallpaperCategoryApi, private val categoriesPath: String) : ViewModel() {
    /** The ad stand-in never asks for an app-open ad. */
    val appOpenAdRequested: LiveData<Boolean> = MutableLiveData(false)
    val appOpenAdListener = object : AppOpenAdListener {}
    val finishActivity = MutableLiveData(false)
    val currentScreen = MutableLiveData<WallpaperScreen>()
    val categories = MutableLiveData<List<WpRawCategory>>()

    fun logEvent(eventName: String) = SearchAnalytics.logEvent("wallpaper$eventName")

    /** Fetches the categories (on the caller's thread); a failed fetch leaves the last ones shown. */
    fun loadWallpapers() {
        val response = runCatching { categoryApi.getCategories(categoriesPath).execute() }.getOrNull()
        response?.body()?.takeIf { response.isSuccessful }?.let { categories.postValue(it) }
    }
}
