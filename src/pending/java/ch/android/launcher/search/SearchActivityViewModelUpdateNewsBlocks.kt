package ch.android.launcher.search

import android.app.Application
import ch.android.launcher.search.variant.Extensions
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import com.welrovan.android.search.data.model.NewsFeed

internal fun SearchActivityViewModel.updateNewsBlocks(stateDeletedItem: NewsStateItem?, feedList: List<NewsFeed>) {
    // When no deleted state item is passed, block 4's state is reset so news shows as available
    // before the new page is added.
    if (stateDeletedItem == null) updateBlockData(4, NewsStateItem(false, false, newsAvailable = true))

    val newsList = feedList.map {
        val updatedTime = Extensions.formatDateTime(getApplication<Application>(), it.timestampPosted.orEmpty())
        NewsItem(it.title, it.imageUrl, it.provider, it.targetUrl, updatedTime, it.providerIconUrl)
    }.toMutableList()

    // An ad is only inserted into the first loaded page.
    val newsAdsList = if (newsList.isNotEmpty() && loadedNewsItems.isEmpty()) {
        val upComingItems = mutableListOf<Any>().apply { addAll(newsList) }
        addAdInNewsList(upComingItems, 1)
    } else {
        newsList
    }
    // Only plain news items are recorded, so the inserted ad never counts toward maxNews.
    loadedNewsItems.addAll(newsList)

    when {
        // Paging stops once maxNews is reached or a page comes back empty; e.g. with maxNews 20
        // and 20 items loaded, no further page is requested.
        loadedNewsItems.size < maxNews && newsAdsList.isNotEmpty() -> {
            ++currentPage
        }
        else -> {
            pushAnalyticsEvent("platform_search_BTF_news_reached_bottom")
            isPaginationEnded = true
        }
    }
    _showLoadMoreData.postValue(false)
    _homeBlocksData.postValue(newsAdsList)
    setLoading(false)
}
