package jaltetix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The onboarding screens' fragment transactions (WelcomeOnBoardingScreen, CallbackAdapter, the
 * location onboarding): a fragment put into a container, on the back stack when asked. The last
 * int of the Java callers is Kotlin's default-argument mask and changes nothing here.
 */
object LayerUtils {
    @JvmStatic
    fun replace(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun replaceFragment(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean, mask: Int) =
        replace(manager, containerId, fragment, addToBackStack)

    /** Adds [fragment] over what the container shows. */
    @JvmStatic
    fun showFragment(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean, mask: Int) {
        val transaction = manager.beginTransaction().add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /** A radar layer's name (PR0 precipitation, TA2 temperature, CL cloud cover, APM pressure, else wind speed). */
    @JvmStatic
    fun getLayerName(context: android.content.Context, layer: String): String = context.getString(when (layer) {
        "PR0" -> com.android.launcher3.R.string.radar_precipitation
        "TA2" -> com.android.launcher3.R.string.radar_temperature
        "CL" -> com.android.launcher3.R.string.radar_cloud_cover
        "APM" -> com.android.launcher3.R.string.radar_pressure
        else -> com.android.launcher3.R.string.radar_wind_speed
    })

    /** The unit a radar layer is read in, in [tempUnit] where the layer has one. */
    @JvmStatic
    fun getLayerUnit(layer: String, tempUnit: com.welrovan.android.radarhome.presentation.models.TempUnit): String = when (layer) {
        "PR0" -> if (tempUnit == com.welrovan.android.radarhome.presentation.models.TempUnit.UNIT_IMPERIAL) "in/h" else "mm/h"
        "TA2" -> tempUnit.symbol
        "CL" -> "%"
        "APM" -> "hPa"
        else -> if (tempUnit == com.welrovan.android.radarhome.presentation.models.TempUnit.UNIT_IMPERIAL) "mph" else "m/s"
    }

    /** The colour palette the radar tiles of a layer are drawn in. */
    @JvmStatic
    fun getMapLegend(layer: String): String = when (layer) {
        "PR0" -> "precipitation"
        "TA2" -> "temperature"
        "CL" -> "clouds"
        "APM" -> "pressure"
        else -> "wind"
    }
}
