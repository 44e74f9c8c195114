/*
 * Each invoke builds a paging source over global_alert rows whose end is later than the stored
 * time, ordered by start and then by highest severity first.
 */
package jaltetix;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function0;

public final class GlobalAlertQueryProvider implements Function0 {
    public final GlobalAlertStore database;
    public final long now;

    public GlobalAlertQueryProvider(GlobalAlertStore database, long now) {
        this.database = database;
        this.now = now;
    }

    @Override
    public final Object invoke() {
        GlobalAlertDao dao = this.database.appDatabase.globalAlertDao();
        // The second argument to acquire is the number of bind arguments and must match the single
        // placeholder bound to now just below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM global_alert WHERE `end` > ? ORDER BY start ASC, severity DESC", 1);
        query.bindLong(1, this.now);
        return new GlobalAlertPagingSource(query, dao.db, new String[]{"global_alert"});
    }
}
