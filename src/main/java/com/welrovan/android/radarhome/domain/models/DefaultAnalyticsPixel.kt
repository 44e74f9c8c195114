/*
 * Plain pair of a name and a pixel string, kept through code shrinking.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
data class DefaultAnalyticsPixel(
	val name: String,
	val pixel: String,
)
