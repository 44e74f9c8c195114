package com.welrovan.android.radarhome.presentation.models

import jaltetix.AdBaseDataModel

/**
 * Common type for hourly item models: a data row unless it says it is an ad.
 */
interface BaseHourlyItem {
    val type: ItemType get() = ItemType.DATA
    val enableAd: Boolean get() = false
    val adBaseDataModel: AdBaseDataModel? get() = null
}
