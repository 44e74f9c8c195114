/*
 * Holds one Moshi instance for the app. It is built lazily on the first getGson call and reused
 * afterwards.
 */
package jaltetix

import com.lorrovia.app.platform.nativetheme.data.FeatureTypeAdapter
import com.lorrovia.app.platform.nativetheme.data.GridTypeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's one Moshi instance, with the theme-config adapters. */
object JsonHolder {
    private val moshi: Moshi by lazy {
        // Moshi tries adapters in the order they were added, so the grid and feature adapters take
        // precedence over Kotlin reflection.
        Moshi.Builder().add(GridTypeAdapter()).add(FeatureTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
    }

    @JvmStatic
    fun getGson(): Moshi = moshi
}
