package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

/** A place's time zone id (such as "GMT+05:30"), as the radar tabs format their times in. */
@Keep
data class TimezoneInfo(val timezone: String)
