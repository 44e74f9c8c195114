package jaltetix

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import com.welrovan.android.search.db.SearchDB
import java.net.URLEncoder
import kotlinx.coroutines.launch

object SearchSourceHelper {
    @JvmStatic
    fun getSearchSourceLabel(searchSource: String?): String = SearchAnalytics.getSearchSourceLabel(searchSource)

    /** How a page opened from [searchSource] is shown: in the app's browser tab, or the system's browser. */
    @JvmStatic
    fun getOpenMode(searchSource: String?): String = if (searchSource == "Chrome Custom Tab icon") "custom_tab" else "browser"
}

object BrowserHelper {
    /** Opens [url] in a browser; returns whether one took it. */
    @JvmStatic
    fun openUrl(context: Context, url: String, searchSource: String?, searchMethod: String?, newTask: Boolean, openMode: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: android.content.ActivityNotFoundException) {
            false
        }
    }
}

/** The search history (Room `SearchDB`, table `Search`) the search screen reads, adds to and deletes from. */
object RecentSearchDataSource {
    private val db: SearchDB by lazy {
        androidx.room.Room.databaseBuilder(ch.android.launcher.LawnchairApp.instance, SearchDB::class.java, "search_db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
    private val dao get() = db.searchDao() as AppRoomDao

    /** The search history's repository (`SearchRepository`, over the DAO `LazyFactory.create(4)` holds). */
    val dataSource: Lazy<SearchRepository> = lazy { SearchRepository() }

    /** The DAO of the history database. */
    internal val historyDao: BaseMarker get() = dao

    fun deleteSearch(text: String) = dao.deleteSearch(text)

    fun deleteAllSearches() = dao.deleteAll()
}
