/*
 * Gives a sampling rate between 0 and 1 from a primary source, then a fallback source, and returns
 * 1.0 when neither gives a valid value. The constructor wires both sources: the fallback one
 * combines app info, a remote fetcher running on fetchContext and a preferences DataStore, and
 * works on backgroundContext. Refreshing updates the primary source first and then the fallback.
 */
package jaltetix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.CoroutineContext

class SamplingRateProvider(
    firebaseApp: FirebaseAppHandle,
    fetchContext: CoroutineContext,
    backgroundContext: CoroutineContext,
    nodeValue: NodeValue,
) {
    private val primarySource: SamplingSource
    private val fallbackSource: SamplingSource

    init {
        // Runs before the application context and app info are read from firebaseApp.
        firebaseApp.ensureInitialized()
        val context = firebaseApp.applicationContext
        val appInfoProvider = ApplicationInfoProvider.create(firebaseApp)
        val primary = PrimarySamplingSource(context)
        val fetcher = RemoteSamplingSource(appInfoProvider, fetchContext)
        val dataStore =
            context.dataStore
        val fallback =
            FallbackSamplingSource(
                backgroundContext,
                nodeValue,
                appInfoProvider,
                fetcher,
                dataStore,
            )
        this.primarySource = primary
        this.fallbackSource = fallback
    }

    fun getSamplingRate(): Double {
        // A primary rate of 1.5 is rejected and the fallback is asked; a fallback of 0.25 is then
        // returned.
        val primaryRate = primarySource.getRate()
        if (primaryRate != null) {
            val rate = primaryRate.toDouble()
            // NaN fails both comparisons, so it is rejected like any value out of range.
            if (0.0 <= rate && rate <= 1.0) {
                return rate
            }
        }
        val fallbackRate = fallbackSource.getRate()
        if (fallbackRate != null) {
            val rate = fallbackRate.toDouble()
            if (0.0 <= rate && rate <= 1.0) {
                return rate
            }
        }
        return 1.0
    }

    /**
     * Runs in sequence: the fallback refresh starts only after the primary one returns, and it is
     * skipped if the primary refresh throws.
     */
    suspend fun refreshSamplingRates() {
        primarySource.refresh()
        fallbackSource.refresh()
    }

    companion object {
        /**
         * The delegate gives one DataStore per process for this name; a corrupted file is replaced
         * with the data from CorruptionHandlerFactory.handler.
         */
        private val Context.dataStore: DataStore<Preferences> by
            preferencesDataStore(
                name = DataStoreConstants.NAME,
                corruptionHandler =
                    ReplaceFileCorruptionHandler(
                        produceNewData = CorruptionHandlerFactory.handler,
                    ),
            )
    }
}
