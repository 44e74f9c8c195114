package jaltetix

import android.content.Context
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.globalsearch.providers.web.YahooWebSearchProvider
import com.android.launcher3.util.MainThreadInitializedObject

/** Holds the search provider the app searches with. */
class SearchProviderController(context: Context) {
    val searchProvider: WebSearchProvider = YahooWebSearchProvider(context)
    val provider get() = searchProvider

    companion object {
        private val INSTANCE = MainThreadInitializedObject { SearchProviderController(it) }

        @JvmStatic
        fun getInstance(context: Context): SearchProviderController = INSTANCE.get(context)
    }

    /** The provider searches go to now. */
    fun getCurrentProvider(): WebSearchProvider = searchProvider
}
