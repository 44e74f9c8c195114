package jaltetix

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.welrovan.android.radarhome.data.database.AppDatabase
import java.util.function.Supplier

/**
 * The radar home's app component (what the generated Dagger component handed out): the location
 * sources, the saved-location store and the device-location fetcher of the workers, one per app.
 */
class RadarAppComponent(val application: Application) {
    val locationDataSource = Supplier { LocationDataSourceImpl.create() }
    val locationSource = Supplier { LocationSource(locationDataSource.get()) }
    val lastLocationRepository = Supplier { LocationService(application) }
    val locationCollectorFactory = Supplier { GeocodeCollector(AppContextHolder(application)) }
    val serviceHolder = Supplier { ServiceHolder(LocationFetcher(LocationClient(application))) }
    val database by lazy { Room.databaseBuilder(application, AppDatabase::class.java, "radar_home.db").build() }
    val alertCleanupProvider = Supplier { AlertCleanup(database.globalAlertDao()) }
    val alertProcessorProvider = Supplier { AlertProcessor(GlobalAlertStore(database)) }

    companion object {
        private var instance: RadarAppComponent? = null

        @Synchronized
        fun of(context: Context): RadarAppComponent {
            val app = context.applicationContext as Application
            return instance?.takeIf { it.application === app } ?: RadarAppComponent(app).also { instance = it }
        }
    }
}

fun Context.appComponentOrNull(): RadarAppComponent? = RadarAppComponent.of(this)

fun Context.appComponentOf(): RadarAppComponent? = RadarAppComponent.of(this)

fun getAppComponent(context: Context): RadarAppComponent? = RadarAppComponent.of(context)

fun buildAppComponent(context: Context): RadarAppComponent? = RadarAppComponent.of(context)

/** The saved-location store [LastLocationSaver] writes to (the app's preferences). */
class LocationService(val application: Application)

/** Reverse geocoding for the workers: [repository] holds the app the geocoder runs in. */
class GeocodeCollector(val repository: AppContextHolder)

/** Holds the location service the daily worker asks for. */
class ServiceHolder(val service: Any)

/** The user's location data: the remote source of the daily location sync. */
class LocationSource(val dataSource: LocationDataSource)
