/*
 * A closed set of pages, either hourly or daily forecast, each passing its title and optional
 * Bundle to the base.
 */
package com.welrovan.android.radarhome.presentation.models

import android.os.Bundle

sealed class Page(
    val pageTitle: String,
    val pageBundle: Bundle?,
) {

    data class HourlyForecastPage(
        val title: String,
        val bundle: Bundle? = null
    ) : Page(title, bundle)

    data class DailyForecastPage(
        val title: String,
        val bundle: Bundle? = null
    ) : Page(title, bundle)
}
