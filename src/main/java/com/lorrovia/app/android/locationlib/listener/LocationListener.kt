package com.lorrovia.app.android.locationlib.listener

import android.location.Location

/** Receives the location the [com.lorrovia.app.android.locationlib.LocationManager] finds. */
interface LocationListener {
    fun onLocationChanged(location: Location)
}
