package jaltetix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker

/**
 * The radar home's place, shared by its tabs (written from its callers: the forecast tabs' pull to
 * refresh reads [lastLocation]): the saved place of setting last_location.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val lastLocation = MutableLiveData<LastLocation?>(RadarMainView.savedLocation())

    // The radar home tab's place state (RadarHomeFragment): the reported place, the one picked in
    // the place search, and the one shown.
    @JvmField var currentLocation: LastLocation? = null
    var selectedLocation: LastLocation? = null
    var displayedLocation: LastLocation? = null
    var sheetState: SheetState = SheetState.EXPANDED

    /** The reported place, each time [getLocation] reads it. */
    val location = MutableLiveData<LastLocation?>()
    val showAlertsWidget = MutableLiveData(false)
    /** The alert the radar home's banner shows (BannerClickListener opens it). */
    @JvmField val globalAlert = MutableLiveData<com.welrovan.android.radarhome.domain.models.GlobalAlert?>()
    val alerts = MutableLiveData<Any?>()

    /** Which feed the home shows; it changes when the shown place does. */
    val feedType = MutableLiveData<LastLocation?>()

    /** The saved places of the place search. */
    val locationsUseCase: AsyncResultLauncher by lazy {
        DelegatingSuspendFunction(LocationRepository(RadarAppComponent.of(application)!!.database, CoroutineDispatcherProvider()))
    }

    /** Takes a device fix now and saves it as the place (a DailyLocationUpdateWorker run; MainFragmentEventHandler kinds 10 and 13). */
    fun startLocationUpdates() {
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(LOCATION_UPDATE_WORK, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(DailyLocationUpdateWorker::class.java))
    }

    /** Takes a device fix again (back from the location settings with the permission and location on). */
    fun refreshLocation() = startLocationUpdates()

    /** Drops a fix still waiting (the permission or the GPS went away). */
    fun stopLocationUpdates() {
        WorkManager.getInstance(getApplication()).cancelUniqueWork(LOCATION_UPDATE_WORK)
    }

    /** Location services came on while this app is home (HomeBroadcastReceiver): a device fix is taken. */
    fun onLocationEnabled() = startLocationUpdates()

    /** Location services came on while another app is home: no fix is taken, one still waiting is dropped. */
    fun onLocationDisabled() = stopLocationUpdates()

    /** Reads the saved place (setting last_location) into [location]. */
    fun getLocation() {
        location.postValue(RadarMainView.savedLocation())
    }

    /** The place picked in the quick-location popup becomes the tabs' place. */
    fun selectLocation(place: LastLocation) = loadWeather(place, true)

    /** Makes [place] the tabs' place; [force] is whether it replaces an equal one. */
    fun loadWeather(place: LastLocation, force: Boolean) {
        if (force || lastLocation.value != place) lastLocation.value = place
        feedType.value = place
    }

    /** Saves [place] as the app's place (setting last_location; DeferredAction's last case, a device fix). */
    fun saveLocation(place: LastLocation) {
        PreferenceStore.putString("last_location", RegistryHolder.getInstance().adapter(LastLocation::class.java).toJson(place))
    }

    /** Tells the tabs and the place's observers about [place]. */
    fun notifyLocation(place: LastLocation) {
        location.postValue(place)
        lastLocation.postValue(place)
    }

    companion object {
        /** DispatchFunction2's flag for this class's case. */
        const val DEFAULT_VALUE = 0

        /** The same, as DeferredAction's last case touches it. */
        const val INIT_MARKER = 0

        private const val LOCATION_UPDATE_WORK = "radar_location_update"
    }
}
