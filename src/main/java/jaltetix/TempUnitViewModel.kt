package jaltetix

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welrovan.android.radarhome.presentation.models.TempUnit

/**
 * The radar settings screen's state (SettingsFragment): the temperature unit of setting
 * default_temperature_unit (the one the widgets and the minus-one page read), the wind-speed and
 * pressure units that go with it, and the light or dark theme.
 */
class TempUnitViewModel(application: Application) : AndroidViewModel(application) {
    val unitState = MutableLiveData<TempUnit>()
    val speedUnit = MutableLiveData<String>()
    val pressureUnit = MutableLiveData<String>()

    fun loadDefaultTempUnit() {
        unitState.value = RadarMainView.tempUnit()
    }

    fun loadSettingsState() {
        val metric = (unitState.value ?: RadarMainView.tempUnit()) == TempUnit.UNIT_METRIC
        speedUnit.value = if (metric) "km/h" else "mph"
        pressureUnit.value = if (metric) "hPa" else "inHg"
    }

    /** Celsius and Fahrenheit swap; the new unit is stored and its speed and pressure units follow. */
    fun switchUnit() {
        val next = if (unitState.value == TempUnit.UNIT_METRIC) TempUnit.UNIT_IMPERIAL else TempUnit.UNIT_METRIC
        PreferenceStore.putString("default_temperature_unit", next.name)
        unitState.value = next
        loadSettingsState()
    }

    fun getTempUnitName(): String = if (unitState.value == TempUnit.UNIT_METRIC) "Celsius (°C)" else "Fahrenheit (°F)"

    fun onSpeedUnitChanged(unit: String?) = PreferenceStore.putString("wind_speed_unit", unit)

    fun onPressureUnitChanged(unit: String?) = PreferenceStore.putString("pressure_unit", unit)

    /** The theme radios' night mode (AppCompatDelegate's: -1 the system's, 1 light, 2 dark). */
    fun setNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)

    fun onThemeChanged(style: ThemeStyle) {
        PreferenceStore.putString("radar_theme_style", style.name)
        AppCompatDelegate.setDefaultNightMode(
            if (style == ThemeStyle.DARK) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/** The radar screens' theme choice. */
enum class ThemeStyle { LIGHT, DARK }

/** The radar settings screen's stored settings (the app's preferences). */
class SettingsRepo(val context: Context)

/** The radar settings screen's component over the radar app component (what Dagger generated, written by hand). */
class DaggerSettingsComponent(private val appComponent: RadarAppComponent) {
    fun prefs() = SettingsRepo(appComponent.application)

    class Builder {
        private var appComponent: RadarAppComponent? = null

        fun appComponent(component: RadarAppComponent?) = apply { appComponent = component }

        fun build() = DaggerSettingsComponent(appComponent!!)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
