package com.welrovan.android.model

import jaltetix.BaseUiModel

/** A trending topic row of the search screen. */
data class TrendingTopicUiModel(val name: String) : BaseUiModel
