package ch.android.launcher.search

import android.app.Application
import android.content.Context
import ch.android.launcher.search.models.CustomSearchUiModel
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.SearchHelper
import jaltetix.SearchSourceHelper

internal fun SearchActivityViewModel.pushSuggestionUsed(context: Context, model: CustomSearchUiModel, position: Int) {

    // first analytics event.
    val event = CustomAnalyticsEvent.Event.newEvent("search_suggestion_used")
    // isRecentSearch sets both strvalue and eventsrc, so history and typed suggestions are
    // reported apart.
    event.addProperty("strvalue", if (model.isRecentSearch) "history based suggestion" else "search key suggestion")
    event.addProperty("strvalue2", position)
    event.addProperty("eventsrc", if (model.isRecentSearch) "Search screen open" else "Search screen typing")
    event.addProperty("search_src", searchSource)
    event.addProperty("query", model.searchText)
    AnalyticsLogger.logEvent(event)
    // The sub-source label comes from the same searchSource sent with both events.
    val searchSubSource = SearchSourceHelper.getSearchSourceLabel(searchSource)
    // The search runs between the two events because the second one needs the returned searchId.
    val searchId = SearchHelper.performSearch(context, model.searchText, searchSource, "text", false, searchSubSource, 16)
    // second analytics.
    AnalyticsLogger.logSuggestionUsed(
            model.searchText, position, searchSource, AnalyticsLogger.getUserIdentifier(getApplication<Application>()),
            searchProvider.name, searchId)
}
