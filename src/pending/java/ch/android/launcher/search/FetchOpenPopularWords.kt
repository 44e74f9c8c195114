package ch.android.launcher.search

import android.app.Application
import ch.android.launcher.search.variant.models.SearchHotWords
import com.welrovan.android.model.Result
import jaltetix.HotWordPixels
import jaltetix.RemoteConfig
import java.util.Locale

/**
 * When show is false, an empty success is posted so observers clear. An existing non-empty result
 * is kept and nothing is fetched again.
 */
internal suspend fun SearchActivityViewModel.fetchOpenPopularWords(show: Boolean, placementId: String, count: Int) {
    if (!show) {
        _popularWordsLiveData.postValue(Result.success(emptyList()))
        return
    }

    if (!_popularWordsLiveData.value?.data.isNullOrEmpty()) {
        return
    }

    // Uses the language of the first configured locale, falling back to the JVM default when the
    // locale list is empty.
    val isSpanish = if (!getApplication<Application>().resources.configuration.locales.isEmpty) {
        getApplication<Application>().resources.configuration.locales[0]?.language == "es"
    } else {
        Locale.getDefault().language == "es"
    }

    // Hot words are only fetched for non-Spanish locales with both flags enabled
    val shouldFetchHotWords = !isSpanish && RemoteConfig.getBoolean("is_hotwords_enabled") &&
        RemoteConfig.getBoolean("platform_search_screen_open_enable_hotwords")

    if (shouldFetchHotWords) {
        val cacheHotWords = HotWordPixels.instance().loadHotWords(placementId, count)
        // On a cache miss, loading is posted before the repository call. Both paths clear the
        // placement cache after delivering the result.
        if (cacheHotWords.data.isNullOrEmpty()) {
            _popularWordsLiveData.postValue(Result.loading())
            onResultPopularWords(searchRepository.getPopularWords(placementId, count))
            searchRepository.clearCache(placementId)

        } else {
            onResultPopularWords(cacheHotWords)
            searchRepository.clearCache(placementId)

        }

        // The result of this call is not used
        searchRepository.getPopularWords(placementId, count)
    } else if (btfContentEnabled) {
        // Without hot words, the BTF block at index 0 replaces posting a result.
        updateBlockData(0, SearchHotWords(isHotWord = true))
    } else {
        _popularWordsLiveData.postValue(Result.success(emptyList()))
    }
}
