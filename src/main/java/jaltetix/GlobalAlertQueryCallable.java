/*
 * Runs a Room query for global alert rows and maps each row into a GlobalAlertEntity, returning
 * either the first row or a list of every row depending on kind. call() opens a cursor on the
 * DAO's database, resolves each column index by name once, then reads the values row by row. The
 * single-row path closes the cursor and releases the query in its finally block. The list path
 * closes only the cursor, and finalize releases the query when kind is 1.
 */
package jaltetix;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GlobalAlertQueryCallable implements Callable<Object> {
    // 0 reads a single alert, 1 reads all matching alerts
    public final int kind;
    /**
     * DAO whose db field supplies the Room database the query runs against.
     */
    public final GlobalAlertDao database;
    /**
     * Query with its bound arguments; call() releases it for kind 0 and finalize() releases it for
     * kind 1.
     */
    public final RoomSQLiteQuery statement;

    public GlobalAlertQueryCallable(GlobalAlertDao globalAlertDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.database = globalAlertDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        GlobalAlertDao dao = this.database;
        // Only 0 selects the single-row path; 1 and any other value build a list.
        switch (kind) {
            case 0: {
                // No cursor copy (false) and no cancellation signal (null) are used.
                Cursor query = DBUtil.query(dao.db, roomSQLiteQuery, false, null);
                try {
                    // Indexes are looked up once by column name. getColumnIndexOrThrow throws
                    // IllegalArgumentException when the result set lacks a column, so the query
                    // must select all sixteen columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int msgTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "msgType");
                    int urgencyIndex = CursorUtil.getColumnIndexOrThrow(query, "urgency");
                    int severityIndex = CursorUtil.getColumnIndexOrThrow(query, "severity");
                    int certaintyIndex = CursorUtil.getColumnIndexOrThrow(query, "certainty");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(query, "start");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(query, "end");
                    int headlineIndex = CursorUtil.getColumnIndexOrThrow(query, "headline");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int instructionIndex = CursorUtil.getColumnIndexOrThrow(query, "instruction");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(query, "city");
                    int visitedIndex = CursorUtil.getColumnIndexOrThrow(query, "visited");
                    int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "timeZone");
                    GlobalAlertEntity globalAlertEntity = null;
                    // An empty result leaves moveToFirst false and the method returns null; with
                    // several rows only the first is read.
                    if (query.moveToFirst()) {
                        String id;
                        // Text columns are checked with isNull first and stay null when the stored
                        // value is NULL.
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        // The numeric columns date, start, end, latitude and longitude are read
                        // without a null check.
                        long date = query.getLong(dateIndex);
                        String msgType = query.isNull(msgTypeIndex) ? null : query.getString(msgTypeIndex);
                        String urgency = query.isNull(urgencyIndex) ? null : query.getString(urgencyIndex);
                        String severity = query.isNull(severityIndex) ? null : query.getString(severityIndex);
                        String certainty = query.isNull(certaintyIndex) ? null : query.getString(certaintyIndex);
                        long start = query.getLong(startIndex);
                        long end = query.getLong(endIndex);
                        String headline = query.isNull(headlineIndex) ? null : query.getString(headlineIndex);
                        String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                        String instruction = query.isNull(instructionIndex) ? null : query.getString(instructionIndex);
                        double latitude = query.getDouble(latitudeIndex);
                        double longitude = query.getDouble(longitudeIndex);
                        String city = query.isNull(cityIndex) ? null : query.getString(cityIndex);
                        int visited;
                        // Any non-zero stored value counts as visited, so 1 or 5 gives true and 0
                        // gives false; the int becomes the boolean constructor argument below.
                        if (query.getInt(visitedIndex) != 0) {
                            visited = 1;
                        } else {
                            visited = 0;
                        }
                        globalAlertEntity = new GlobalAlertEntity(id, date, msgType, urgency, severity, certainty, start, end, headline, description, instruction, latitude, longitude, city, visited != 0, query.isNull(timeZoneIndex) ? null : query.getString(timeZoneIndex));
                    }
                    return globalAlertEntity;
                } finally {
                    // The finally block runs on return and on exception, so the cursor is closed
                    // and the query released even when a column lookup throws.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
            default: {
                Cursor query = DBUtil.query(dao.db, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int msgTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "msgType");
                    int urgencyIndex = CursorUtil.getColumnIndexOrThrow(query, "urgency");
                    int severityIndex = CursorUtil.getColumnIndexOrThrow(query, "severity");
                    int certaintyIndex = CursorUtil.getColumnIndexOrThrow(query, "certainty");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(query, "start");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(query, "end");
                    int headlineIndex = CursorUtil.getColumnIndexOrThrow(query, "headline");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int instructionIndex = CursorUtil.getColumnIndexOrThrow(query, "instruction");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(query, "city");
                    int visitedIndex = CursorUtil.getColumnIndexOrThrow(query, "visited");
                    int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "timeZone");
                    // Capacity is the row count, so the list does not grow while filling; an empty
                    // result returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once in
                    // cursor order.
                    while (query.moveToNext()) {
                        String id;
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        long date = query.getLong(dateIndex);
                        String msgType = query.isNull(msgTypeIndex) ? null : query.getString(msgTypeIndex);
                        String urgency = query.isNull(urgencyIndex) ? null : query.getString(urgencyIndex);
                        String severity = query.isNull(severityIndex) ? null : query.getString(severityIndex);
                        String certainty = query.isNull(certaintyIndex) ? null : query.getString(certaintyIndex);
                        long start = query.getLong(startIndex);
                        long end = query.getLong(endIndex);
                        String headline = query.isNull(headlineIndex) ? null : query.getString(headlineIndex);
                        String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                        String instruction = query.isNull(instructionIndex) ? null : query.getString(instructionIndex);
                        double latitude = query.getDouble(latitudeIndex);
                        double longitude = query.getDouble(longitudeIndex);
                        String city = query.isNull(cityIndex) ? null : query.getString(cityIndex);
                        int visited;
                        if (query.getInt(visitedIndex) != 0) {
                            visited = 1;
                        } else {
                            visited = 0;
                        }
                        // Each row becomes a new entity with the same argument order as the
                        // single-row path.
                        arrayList.add(new GlobalAlertEntity(id, date, msgType, urgency, severity, certainty, start, end, headline, description, instruction, latitude, longitude, city, visited != 0, query.isNull(timeZoneIndex) ? null : query.getString(timeZoneIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays held until finalize releases
                    // it for kind 1.
                    query.close();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 1 releases the query instead of calling super.finalize; every other kind defers to
        // super.finalize.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
