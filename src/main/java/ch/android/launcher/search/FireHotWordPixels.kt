/*
 * Reports that a set of popular search words was shown. Each word fires its own pixel, then one
 * analytics event sums up the whole set. Its extra block label depends on the view model's open
 * placement id and current search state.
 */
package ch.android.launcher.search

import android.app.Application
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.PopularWord
import jaltetix.AnalyticsLogger
import jaltetix.HotWordPixels
import jaltetix.SearchAnalytics

internal fun fireHotWordPixels(
    hotWords: List<PopularWord>,
    searchSource: String,
    placementId: String,
    viewModel: SearchActivityViewModel
) {
    // One pixel is fired per word, in list order, with the application context.
    for (i in hotWords.indices) {
        val popularWord = hotWords[i]
        HotWordPixels.fire(viewModel.getApplication<Application>(), popularWord)
    }

    // For example, keywords "news" and "cars" give "news;cars", which is sent as both query and
    // strvalue2.
    val queries = hotWords.joinToString(";") { pWord -> pWord.keyword }
    // The ray and strvalue fields come from the first word only, so this code needs a non-empty
    // list.
    val event = CustomAnalyticsEvent.Event.newEvent("popular_search_shown_session")
        .addProperty("query", queries)
        .addProperty("search_m", "text")
        .addProperty("search_int", "popular")
        .addProperty("popular", true)
        .addProperty("click_pos", -1)
        .addProperty("ray", hotWords[0].typeTag)
        .addProperty("strvalue", hotWords[0].fromCache)
        .addProperty("strvalue2", queries)
        .addProperty("search_src", searchSource)
        .addProperty("ad_unit_id", placementId)
        .addProperty("eventsrc", SearchAnalytics.getSearchSourceLabel(searchSource))

    // strvalue4 is set only for the open placement when the state is OPEN or ENDED_TYPING; any
    // other state leaves it unset.
    if (placementId == viewModel.getPopularWordOpenPlacementId()) {
        if (viewModel.searchState == SearchActivityViewModel.SearchState.OPEN) {
            event.addProperty("strvalue4", "SearchScreenOpenBlock")
        } else if (viewModel.searchState == SearchActivityViewModel.SearchState.ENDED_TYPING) {
            event.addProperty("strvalue4", "SearchScreenClearBlock")
        }
    }
    // The event is logged once per call, after all pixels have fired.
    AnalyticsLogger.logEvent(event)
}
