package ch.android.launcher.search.variant.models

import jaltetix.BaseUiModel

/** Block 0: the hot words, or the failure text when they could not be loaded. */
data class SearchHotWords(
    val list: List<BaseUiModel> = emptyList(),
    override val hideBlock: Boolean = false,
    val apiFailure: Boolean = false,
    val failureText: String? = null,
    val isHotWord: Boolean = false
) : BaseSearchItem(hideBlock)
