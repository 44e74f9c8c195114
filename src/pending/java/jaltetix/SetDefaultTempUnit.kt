package jaltetix

import com.welrovan.android.radarhome.presentation.models.TempUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

// Emits the stored temperature unit, falling back to an empty flow when no preference store is available.
internal fun tempUnitFlow(): Flow<String> = flow {
    val defaultUnit = TempUnit.UNIT_IMPERIAL.name
    val store = AppPreferences.preferenceStore()
    val context = store.context
    val data = context?.let { store.dataStore(it) }?.data
    val unitFlow = if (data != null) TempUnitFlow(data, defaultUnit) else null
    // With no context, data stays null and the flow completes without emitting anything; otherwise
    // imperial is passed as the default.
    emitAll(unitFlow ?: emptyFlow())
}
