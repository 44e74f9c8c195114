package ch.android.launcher.search

import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.PopularWord
import jaltetix.AnalyticsLogger
import jaltetix.SearchAnalytics

/**
 * Logs two events per hot-word click: a detailed popular_search_click and a shorter
 * search_activity_hotword_click with the same base properties.
 */
internal fun fireAnalyticsForHotWord(
    popularWord: PopularWord, index: Int, searchSource: String, placementId: String,
    viewModel: SearchActivityViewModel
) {
    // strvalue3 carries the click index, e.g. index 2 gives "position2".
    val event = CustomAnalyticsEvent.Event.newEvent("popular_search_click")
        .addProperty("query", popularWord.keyword)
        .addProperty("search_m", "text")
        .addProperty("click_pos", index)
        .addProperty("search_int", "popular")
        .addProperty("popular", true)
        .addProperty("ray", popularWord.typeTag)
        .addProperty("search_src", searchSource)
        .addProperty("ad_unit_id", placementId)
        .addProperty("strvalue", popularWord.fromCache)
        .addProperty("eventsrc", SearchAnalytics.getSearchSourceLabel(searchSource))
        .addProperty("strvalue", popularWord.fromCache)
        .addProperty("strvalue3", "position$index")

    // strvalue4 is set only for the open placement and only in OPEN or ENDED_TYPING state. Any
    // other state leaves it unset.
    if (placementId == viewModel.popularWordOpenPlacementId) {
        if (viewModel.searchState == SearchActivityViewModel.SearchState.OPEN) {
            event.addProperty("strvalue4", "SearchScreenOpenBlock")
        } else if (viewModel.searchState == SearchActivityViewModel.SearchState.ENDED_TYPING) {
            event.addProperty("strvalue4", "SearchScreenClearBlock")
        }
    }
    AnalyticsLogger.logEvent(event)

    AnalyticsLogger.logEvent(
        CustomAnalyticsEvent.Event.newEvent("search_activity_hotword_click")
            .addProperty("query", popularWord.keyword)
            .addProperty("search_m", "text")
            .addProperty("click_pos", index)
            .addProperty("search_int", "popular")
            .addProperty("popular", true)
            .addProperty("ray", popularWord.typeTag)
            .addProperty("search_src", searchSource)
            .addProperty("ad_unit_id", placementId)
            .addProperty("strvalue", popularWord.fromCache)
    )
}
