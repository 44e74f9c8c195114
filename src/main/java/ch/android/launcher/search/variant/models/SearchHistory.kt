package ch.android.launcher.search.variant.models

import jaltetix.BaseUiModel

/** Block 1: the recent searches, under their header. */
data class SearchHistory(
    val list: List<BaseUiModel> = emptyList(),
    override val hideBlock: Boolean = false
) : BaseSearchItem(hideBlock)
