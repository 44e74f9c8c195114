package jaltetix

import com.mapbox.maps.CameraOptions

// The map compass types ClickHandler case 14 names (the map view's compass plugin), declared nowhere:
// written from ClickHandler, with only the members it reads and calls. No map is drawn here (Mapbox
// is a stand-in), so nothing creates them yet.

/** The compass view: the listener its click goes to. */
class NewsShimmerBinding {
    @JvmField var compassListener: CompassClickListener? = null

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }
}

/** Hears compass clicks. */
interface CompassClickListener

/** The compass settings. */
class CompassSettings(@JvmField val compassEnabled: Boolean)

/** The map view's compass controller: it turns the camera back to north on a click. */
class MapViewController(@JvmField val settings: CompassSettings) : CompassClickListener {
    @JvmField var cameraPlugin: CameraPlugin? = null
    @JvmField var mapCameraManager: MapCameraManager? = null
    @JvmField val compassListeners = ArrayList<Any?>()
}

/** The camera plugin of the map (an animator of the camera). */
interface CameraPlugin

interface CameraAnimator : CameraPlugin {
    fun easeTo(options: CameraOptions, animationOptions: AnimationOptions?, listener: Any?)
}

/** The owner and duration (ms) of a camera animation. */
class AnimationOptions(@JvmField val owner: String?, @JvmField val duration: Long?, @JvmField val interpolator: Any?)

/** Sets the map camera at once. */
interface MapCameraManager {
    fun setCamera(options: CameraOptions)
}

object TypeChecks {
    /** The failing cast of an outlined check: the value is not of the expected listener type. */
    @JvmStatic
    fun castError(value: Any?): Nothing = throw ClassCastException("${value?.javaClass?.name} cannot be cast to the compass click listener")
}

/** The header section of a list; its class is initialised before the header click runs. */
object HeaderSection {
    @JvmField val DEFAULT_VALUE = 0
}

/**
 * The location opt-in prompt ClickHandler case 3 closes (declared nowhere; nothing constructs that
 * kind): the holder of the radar view whose opt-in model tracks the click.
 */
class LocationPromptDialog() : androidx.fragment.app.DialogFragment() {
    @JvmField
    var promptCallback: LocationPromptCallback? = null

    /** The page's prompt (MainFragmentEventHandler kind 2), holding the page. */
    constructor(promptCallback: LocationPromptCallback) : this() {
        this.promptCallback = promptCallback
    }
}

/** A forecast row ClickHandler case 12 hands its item to (declared nowhere; nothing constructs that kind). */
class ForecastItemViewHolder(view: android.view.View, @JvmField val onItemClick: ValueMapper) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    @JvmField
    var item: ForecastItem? = null
}
