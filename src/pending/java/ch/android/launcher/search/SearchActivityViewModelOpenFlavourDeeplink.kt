package ch.android.launcher.search

import android.app.Application
import ch.android.launcher.search.bible.fireBibleDeeplink
import ch.android.launcher.search.variant.models.FlavourItem
import jaltetix.BibleMetadata

internal suspend fun SearchActivityViewModel.openFlavourDeeplink(item: FlavourItem) {
    val flavourMetadata = item.metadata
    // Only Bible metadata is handled; other flavour items are ignored and no event is logged.
    if (flavourMetadata is BibleMetadata) {
        pushAnalyticsEvent("platform_search_BTF_content_block_clicked", item.desc)
        getApplication<Application>().fireBibleDeeplink(flavourMetadata, item.scheme)
    }
}
