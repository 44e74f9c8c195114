package jaltetix

import android.content.Context

/**
 * Lazy values of a context by kind: 18, 19 = the launcher-apps service (AppCustomizer, WorkspaceItemAdapter),
 * 20 = whether the Sesame app is installed (SesameIntegrationPreference).
 */
object LazyFactory {
    /** Joins address parts (GeocodingRepository's place name). */
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** Lazy values by kind: 4 = the search history's DAO holder (`SearchRepository.database`). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> create(kind: Int): Lazy<T> = lazy {
        when (kind) {
            4 -> SourceHolder(RecentSearchDataSource.historyDao)
            else -> error("kind $kind")
        } as T
    }

    @JvmStatic
    fun create(context: Context, kind: Int): Lazy<Any> = lazy {
        when (kind) {
            18, 19 -> com.android.launcher3.compat.LauncherAppsCompat.getInstance(context)
            20 -> SearchProviderUtils.isAvailable(context)
            else -> error("kind $kind")
        }
    }

    @JvmStatic
    fun z(context: Context, kind: Int) = create(context, kind)

    @JvmStatic
    fun lazyService(context: Context, kind: Int) = create(context, kind)
}
