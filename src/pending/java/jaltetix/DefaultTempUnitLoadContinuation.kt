/*
 * Reads the saved default temperature unit, falling back to imperial's name, and sets the parsed
 * TempUnit on temperatureUnitLiveData; a null read leaves it unchanged.
 */
package jaltetix

import com.welrovan.android.radarhome.presentation.models.TempUnit

internal suspend fun TempUnitViewModel.loadDefaultTempUnit() {
    val serializedValue =
        PreferenceStore.readString(
            "default_temperature_unit",
            TempUnit.UNIT_IMPERIAL.name
        )
    if (serializedValue != null) {
        val tempUnit = TempUnit.getValueOf(serializedValue)
        temperatureUnitLiveData.setValue(tempUnit)
    }
}
