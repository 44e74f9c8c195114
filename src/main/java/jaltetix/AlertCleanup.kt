package jaltetix

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.domain.models.GlobalAlert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Hands the cleanup worker the stored alerts, or [FailureResult] when they cannot be read. */
class AlertCleanup(private val dao: GlobalAlertDao) {
    suspend fun clean(): DataResult<Flow<List<GlobalAlert>>> = try {
        Success(flowOf(dao.getAllAlerts().map { it.toDomain() }))
    } catch (e: Exception) {
        FailureResult(ErrorInfo(ErrorModel(null, e.message, e, null, 0)))
    }
}

private val SEVERITIES = listOf("MINOR", "MODERATE", "SEVERE", "EXTREME")

fun GlobalAlert.toEntity() = GlobalAlertEntity(id, date, msgType, urgency, severity, certainty, start, end,
    headline, description, instruction, latitude, longitude, city, visited, timezone)

/** [GlobalAlert.severityLevel] is the rank of the severity, minor (0) to extreme (3), -1 if unknown. */
fun GlobalAlertEntity.toDomain() = GlobalAlert(id, date, msgType, urgency, severity, certainty, start, end,
    headline, description, instruction, latitude, longitude, city, visited, SEVERITIES.indexOf(severity.uppercase()), timeZone)
