package ch.android.launcher.search.variant.models

import jaltetix.AdConfig

/** The in-feed ad slot placed among the news. */
data class AdItem(val adConfig: AdConfig) : BaseSearchItem()
