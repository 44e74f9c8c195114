/*
 * Deletes the given alerts whose end time, read as epoch milliseconds in the device's default
 * zone, falls on a day before the cutoff date. It filters first, then gets the alert processor
 * through the worker's application context, and deletes each expired alert by id.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.GlobalAlert
import com.welrovan.android.radarhome.presentation.ui.global_alert.worker.DeleteOldAlertsWorker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class ExpiredAlertsDeleter(
    private val worker: DeleteOldAlertsWorker,
    private val cutoffDate: LocalDate
) {
    suspend fun deleteExpired(alerts: List<GlobalAlert>) {

        // An alert that ends on the cutoff day itself is kept, because isBefore is strict.
        val expired = alerts.filter {
            Instant.ofEpochMilli(it.end)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .isBefore(cutoffDate)
        }

        val container = worker.applicationContext.appComponentOf()
        val processor = container?.alertProcessorProvider?.get()
            ?: return

        expired.forEach { alert ->
            processor.delegate.deleteAlertById(alert.id)
        }
    }
}
