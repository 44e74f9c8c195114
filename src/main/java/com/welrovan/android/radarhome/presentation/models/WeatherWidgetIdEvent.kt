/*
 * Pairs a widget's RemoteViews with its app widget id so both can travel together in a Parcel.
 */
package com.welrovan.android.radarhome.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews

class WeatherWidgetIdEvent(val remoteViews: RemoteViews, val appWidgetId: Int) : Parcelable {
    // Parcelled by hand (no parcelize compiler plugin in this build).
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // RemoteViews must come first and the id after it, because createFromParcel builds
        // RemoteViews(source) before calling readInt.
        remoteViews.writeToParcel(dest, flags)
        dest.writeInt(appWidgetId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherWidgetIdEvent> {
            override fun createFromParcel(source: Parcel) = WeatherWidgetIdEvent(RemoteViews(source), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<WeatherWidgetIdEvent>(size)
        }
    }
}
