/*
 * Adapts values on their way to a downstream collector, with mode choosing the conversion:
 * location bearings, location points, saved-location lists, paging data or alert lists. Each
 * branch casts the incoming value to the type it expects, so a mode that does not match the value
 * fails with ClassCastException.
 */
package jaltetix

import androidx.paging.PagingData
import androidx.paging.map
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.data.models.SavedLocations
import com.welrovan.android.radarhome.domain.models.SearchLocation
import com.mapbox.common.location.Location
import com.mapbox.geojson.Point

class MappingCollector(
    private val downstream: FlowCollector4,
    private val mode: Int
) : FlowCollector4 {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Location updates without a bearing are dropped rather than emitted as null.
            4 -> {
                val bearing = (value as Location).bearing
                if (bearing != null) downstream.emit(bearing)
            }
            3 -> {
                val location = value as Location
                var point: Point? = null
                // A present altitude yields a three-coordinate Point; otherwise a
                // longitude-latitude Point is built.
                if (location.altitude != null)
                    point = Point.fromLngLat(location.longitude, location.latitude, location.altitude!!)
                if (point == null) point = Point.fromLngLat(location.longitude, location.latitude)
                downstream.emit(point)
            }
            2 -> {
                val entries = value as List<*>
                val mapped = ArrayList<SearchLocation>()
                val iter = entries.iterator()
                while (iter.hasNext()) {
                    // Each saved location becomes a SearchLocation whose strings list is latitude,
                    // longitude, then address, in that order.
                    val item = iter.next() as SavedLocations
                    val strings = ArrayList<String?>()
                    strings.add(item.latitude.toString())
                    strings.add(item.longitude.toString())
                    strings.add(item.address)
                    mapped.add(SearchLocation(item.id, item.key, strings))
                }
                downstream.emit(mapped)
            }
            1 -> {
                val pagingData = value as PagingData<*>
                // PagingData.map applies the transform to each item as pages load, not to the
                // whole set here.
                val transformed = (pagingData as PagingData<Any?>).map(TransformFunction(2, null))
                downstream.emit(transformed)
            }
            0 -> {
                val entries = value as List<GlobalAlertEntity>
                val mapped = ArrayList<Any?>()
                val iter = entries.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    // Alerts are converted one by one in list order.
                    mapped.add(ActivityRegistry.mapAlert(item))
                }
                downstream.emit(mapped)
            }
            else -> {
                // Unknown modes pass values through unchanged but drop nulls.
                if (value != null) downstream.emit(value)
            }
        }
    }
}
