package com.welrovan.android.radarhome.presentation.models

/**
 * Common marker type for hourly item models.
 */
interface BaseHourlyItem
