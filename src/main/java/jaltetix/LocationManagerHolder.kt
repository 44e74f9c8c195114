package jaltetix

import android.location.Location
import com.lorrovia.app.android.locationlib.LocationManager
import com.lorrovia.app.android.locationlib.listener.LocationListener

/** The weather screen's location manager and where its fixes go. */
class LocationManagerHolder {
    var manager: LocationManager? = null
    var callback: ((Location) -> Unit)? = null
    val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback?.invoke(location)
        }
    }
}
