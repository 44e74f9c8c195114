package jaltetix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welrovan.android.radarhome.domain.models.LastLocation

/**
 * The radar home's place, shared by its tabs (written from its callers: the forecast tabs' pull to
 * refresh reads [lastLocation]): the saved place of setting current_location.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val lastLocation = MutableLiveData<LastLocation?>(RadarMainView.savedLocation())
}
