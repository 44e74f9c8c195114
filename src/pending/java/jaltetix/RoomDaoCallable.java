/*
 * call() switches on kind. Kind 0 inserts an analytics event and returns its id. Kind 1 deletes
 * analytics events by a list of ids. Kinds 2 to 4 call into a service or measurement object. Kinds
 * 5 and 8 go to insertAndReturnIds, while kinds 6, 7 and 9 to 11 go to executeVoid. Any other kind
 * runs a search query. Each write runs between beginTransaction and endTransaction, with
 * setTransactionSuccessful called only after the work succeeds, so a throw ends the transaction
 * without marking it successful.
 */
package jaltetix;

import kotlin.Unit;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity;
import com.welrovan.android.radarhome.data.models.SavedLocations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several DAO or measurement operations, chosen by {@code kind}.
 */
public final class RoomDaoCallable implements Callable {
    /**
     * Chooses the branch. target and argument must have the types that branch casts to, or the
     * call fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RoomDaoCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles kinds 6, 7, 9 and 10 by name. Any other kind, including 11 from call(), falls to the
     * default branch, which deletes search entries.
     */
    public final Unit executeVoid() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Deletes a GlobalAlertEntity through the delete adapter. If handle throws,
            // endTransaction still runs in the finally block, without the success mark.
            case 6:
                {
                    Response2 dao = (Response2) target;
                    ((RoomDatabase) dao.database).beginTransaction();
                    try {
                        ((EntityDeletionOrUpdateAdapter) dao.deleteAdapter).handle((GlobalAlertEntity) argument);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return unit;
                }
            case 7:
                {
                    Response2 dao = (Response2) target;
                    // The shared statement is acquired before binding, and the outer finally
                    // releases it even when beginTransaction throws. A null key is bound as SQL
                    // NULL.
                    SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
                    String key = (String) argument;
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, key);
                    }
                    try {
                        ((RoomDatabase) dao.database).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((RoomDatabase) dao.database).setTransactionSuccessful();
                        } finally {
                            ((RoomDatabase) dao.database).endTransaction();
                        }
                    } finally {
                        ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
                    }
                    return unit;
                }
            // The same pattern as kind 6, but for a SavedLocations row.
            case 9:
                {
                    SavedLocationsDao dao = (SavedLocationsDao) target;
                    ((RoomDatabase) dao.database).beginTransaction();
                    try {
                        ((EntityDeletionOrUpdateAdapter) dao.deleteAdapter).handle((SavedLocations) argument);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return unit;
                }
            case 10:
                {
                    AppRoomDao dao = (AppRoomDao) target;
                    RoomDatabase database = dao.database;
                    // Both locals hold the same database, so begin and end act on one transaction.
                    RoomDatabase transactionDatabase = dao.database;
                    database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((SearchEntity) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        transactionDatabase.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 11 lands here. The search text fills the statement's first parameter,
                    // and null is bound as NULL.
                    AppRoomDao dao = (AppRoomDao) target;
                    SharedSQLiteStatement acquireStatement = dao.deleteAdapter;
                    SharedSQLiteStatement releaseStatement = dao.deleteAdapter;
                    SupportSQLiteStatement statement = acquireStatement.acquire();
                    String searchText = (String) argument;
                    if (searchText == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, searchText);
                    }
                    try {
                        dao.database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    } finally {
                        releaseStatement.release(statement);
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 5 inserts a GlobalAlertEntity array. Every other kind, which is kind 8 from call(),
     * inserts a SavedLocations array. Both return the ids array given by the insertion adapter.
     */
    public final long[] insertAndReturnIds() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 5:
                {
                    Response2 dao = (Response2) target;
                    ((RoomDatabase) dao.database).beginTransaction();
                    long[] ids;
                    try {
                        ids = ((EntityInsertionAdapter) dao.insertAdapter).insertAndReturnIdsArray((GlobalAlertEntity[]) argument);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return ids;
                }
            default:
                {
                    SavedLocationsDao dao = (SavedLocationsDao) target;
                    ((RoomDatabase) dao.database).beginTransaction();
                    long[] ids;
                    try {
                        ids = ((EntityInsertionAdapter) dao.insertAdapter).insertAndReturnIdsArray((SavedLocations[]) argument);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return ids;
                }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Stays null unless both consent checks in case 4 pass.
        String appInstanceId = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AnalyticsEventDao dao = (AnalyticsEventDao) target;
                    ((RoomDatabase) dao.database).beginTransaction();
                    Long id;
                    try {
                        // Returns the new row id as a Long.
                        id = ((EntityInsertionAdapter) dao.insertAdapter).insertAndReturnId((AnalyticsEventEntity) argument);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return id;
                }
            case 1:
                {
                    // Builds one placeholder per id and binds the ids from index 1 upward. For
                    // example, three ids give "DELETE FROM AnalyticsEventEntity WHERE id IN
                    // (?,?,?)" with ids bound at 1, 2 and 3. A null id is bound as NULL. The
                    // statement is compiled for this call only, and the result is the number of
                    // rows removed.
                    StringBuilder builder = StringUtil.newStringBuilder();
                    builder.append("DELETE FROM AnalyticsEventEntity WHERE id IN (");
                    List ids = (List) argument;
                    StringUtil.appendPlaceholders(builder, ids.size());
                    String sql = builder.append(")").toString();
                    AnalyticsEventDao dao = (AnalyticsEventDao) target;
                    SupportSQLiteStatement statement = ((RoomDatabase) dao.database).compileStatement(sql);
                    int index = 1;
                    for (Long id : (List<Long>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindLong(index, id);
                        }
                        index++;
                    }
                    ((RoomDatabase) dao.database).beginTransaction();
                    Integer deleted;
                    try {
                        deleted = statement.executeUpdateDelete();
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return deleted;
                }
            case 2:
                {
                    ZI1 service = (ZI1) target;
                    service.a.b0();
                    aD1 store = service.a.c;
                    OM1.u(store);
                    return store.y0((String) argument);
                }
            case 3:
                {
                    ZI1 service = (ZI1) target;
                    service.a.b0();
                    // argument must be an aN1 here. The Bundle that comes back is wrapped in a new
                    // XC1.
                    String appId = ((aN1) argument).a;
                    Bundle bundle = service.a.b(appId);
                    return new XC1(bundle);
                }
            case 4:
                {
                    OM1 measurement = (OM1) target;
                    aN1 app = (aN1) argument;
                    String appId = app.a;
                    Cf1.i(appId);
                    BJ1 consent = measurement.H(appId);
                    AJ1 analyticsStorage = AJ1.ANALYTICS_STORAGE;
                    // Both checks must pass for ANALYTICS_STORAGE. Otherwise the denial message is
                    // logged and null is returned.
                    if (consent.i(analyticsStorage) && BJ1.d(100, app.b0).i(analyticsStorage)) {
                        appInstanceId = measurement.i(app).g();
                    } else {
                        measurement.zzj().o.d("Analytics storage consent denied. Returning null app instance id");
                    }
                    return appInstanceId;
                }
            // Kinds 5 and 8 share insertAndReturnIds, which tells them apart by kind.
            case 5:
                return insertAndReturnIds();
            case 6:
                {
                    // executeVoid switches on kind again, and this branch returns Unit for the
                    // result.
                    executeVoid();
                    return unit;
                }
            case 7:
                {
                    executeVoid();
                    return unit;
                }
            case 8:
                return insertAndReturnIds();
            case 9:
                {
                    executeVoid();
                    return unit;
                }
            case 10:
                {
                    executeVoid();
                    return unit;
                }
            case 11:
                {
                    executeVoid();
                    return unit;
                }
            default:
                {
                    // Lists search entries from the given query. getColumnIndexOrThrow fails if
                    // searchText or timeStamp is missing from the result. A null searchText stays
                    // null, and the list is presized to the row count.
                    RoomDatabase database = ((AppRoomDao) target).database;
                    RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList results;
                    try {
                        int searchTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchText");
                        int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                        int count = cursor.getCount();
                        results = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                            long timeStamp = cursor.getLong(timeStampIndex);
                            results.add(new SearchEntity(searchText, timeStamp));
                        }
                    } finally {
                        // Runs even when reading throws. Closing the cursor and releasing the
                        // query happen together on every path.
                        cursor.close();
                        query.release();
                    }
                    return results;
                }
        }
    }
}
