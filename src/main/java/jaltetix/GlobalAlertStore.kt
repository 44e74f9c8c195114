/*
 * Wraps the alert DAO calls on the app database in DataResult values. Each method catches any
 * exception and returns FailureResult(ErrorInfo(ErrorModel)) holding the exception's message, the
 * exception itself and a code of 0. Successful calls return their payload inside Success.
 */
package jaltetix

import com.welrovan.android.radarhome.data.database.AppDatabase
import com.welrovan.android.radarhome.domain.models.GlobalAlert

class GlobalAlertStore(private val database: AppDatabase) {

    suspend fun saveAlert(alert: GlobalAlert): DataResult<Unit> {
        return try {
            database.globalAlertDao().insert(alert.toEntity())
            Success(Unit)
        } catch (e: Exception) {
            FailureResult(
                ErrorInfo(
                    ErrorModel(
                        null, e.message, e, null, 0
                    )
                )
            )
        }
    }

    /**
     * Returns the list of Long values that the DAO's insertAll call gives back for the single
     * converted entity.
     */
    suspend fun saveAlertWithResult(alert: GlobalAlert): DataResult<List<Long>> {
        return try {
            val alertIds = database.globalAlertDao().insertAll(alert.toEntity())
            Success(alertIds)
        } catch (e: Exception) {
            FailureResult(
                ErrorInfo(
                    ErrorModel(
                        null, e.message, e, null, 0
                    )
                )
            )
        }
    }


    /**
     * The id may be null and is passed straight to the DAO. A missing row becomes Success(null),
     * not a failure.
     */
    suspend fun getAlertById(id: String?): DataResult<GlobalAlert?> {
        return try {
            val alertEntity =
                database.globalAlertDao().getAlertById(id)
            val alert = alertEntity?.toDomain()
            Success(alert)
        } catch (e: Exception) {
            FailureResult(
                ErrorInfo(
                    ErrorModel(
                        null, e.message, e, null, 0
                    )
                )
            )
        }
    }

    suspend fun deleteAlertById(id: String): DataResult<Unit> {
        return try {
            database.globalAlertDao().deleteAlert(id)
            Success(Unit)
        } catch (e: Exception) {
            FailureResult(
                ErrorInfo(
                    ErrorModel(
                        null, e.message, e, null, 0
                    )
                )
            )
        }
    }

    /** The database, as the paging query reads it (`GlobalAlertQueryProvider`). */
    @JvmField val appDatabase = database
}
