package jaltetix

import android.content.Context
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** What the wallpaper browser gets from its dependency graph. */
interface WallpaperComponent

/**
 * The wallpaper browser's dependencies: the category API at the setting "wallpaper_api_url" (else the
 * string resource of that name) and the view-model factory built on it.
 */
class WallpaperComponentImpl(private val context: Context) : WallpaperComponent {
    private val categoryApi: WallpaperCategoryApi by lazy {
        val baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString("wallpaper_api_url", null)
            ?: context.getString(R.string.wallpaper_api_url)
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create(JsonHolder.getGson()))
            .build().create(WallpaperCategoryApi::class.java)
    }

    fun provideViewModelFactory(): WallpapersViewModelFactory = ViewModelCreatorFactory(
        mapOf(WallpapersViewModel::class.java to ValueProvider {
            WallpapersViewModel(categoryApi, context.getString(R.string.wallpaper_categories_path))
        }))
}

typealias WallpapersViewModelFactory = ViewModelCreatorFactory

/** Holds the wallpaper component while a wallpaper screen is open. */
object WallpaperComponentProvider {
    @JvmStatic
    var component: WallpaperComponent? = null

    /** The held component; with [create], one is made for [context] when none is held. */
    @JvmStatic
    fun getComponent(context: Context, create: Boolean): WallpaperComponent? {
        if (component == null && create) component = WallpaperComponentImpl(context.applicationContext)
        return component
    }
}
