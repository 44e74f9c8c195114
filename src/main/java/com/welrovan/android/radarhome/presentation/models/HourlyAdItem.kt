/*
 * Wraps an ad model so it can sit among hourly items as a BaseHourlyItem.
 */
package com.welrovan.android.radarhome.presentation.models

import jaltetix.AdBaseDataModel

data class HourlyAdItem(
    override val adBaseDataModel: AdBaseDataModel
) : BaseHourlyItem
