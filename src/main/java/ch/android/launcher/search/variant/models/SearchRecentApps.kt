package ch.android.launcher.search.variant.models

import ch.android.launcher.search.models.AppIconModel

/** Block 3: the recently used apps. */
data class SearchRecentApps(
    val list: List<AppIconModel> = emptyList(),
    override val hideBlock: Boolean = false
) : BaseSearchItem(hideBlock)
