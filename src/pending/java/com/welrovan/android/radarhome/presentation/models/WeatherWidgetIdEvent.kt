package com.welrovan.android.radarhome.presentation.models

import android.os.Parcelable
import android.widget.RemoteViews
import kotlinx.parcelize.Parcelize

/**
 * Carries prepared RemoteViews together with the widget id they belong to.
 */
@Parcelize
class WeatherWidgetIdEvent(val remoteViews: RemoteViews, val appWidgetId: Int) : Parcelable
