package ch.android.launcher.globalsearch.providers

import android.content.Context
import com.android.launcher3.R
import jaltetix.SearchProvider2

/** The app-drawer search as the search provider: the resolver's last fallback (ProviderFactory6). */
class AppSearchSearchProvider(context: Context) : SearchProvider2(context) {
    override val name: String = context.getString(R.string.action_app_search)
    override val supportsVoiceSearch = false
}
