/*
 * Room data access for search history rows in the Search table, each a searchText with a
 * timeStamp. The constructor builds one insert adapter and two statement adapters over one
 * RoomDatabase and keeps them for reuse. Writes commit only if setTransactionSuccessful is
 * reached, so an exception rolls them back. The read borrows a pooled query and a Cursor and gives
 * both back before returning.
 */
package jaltetix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class AppRoomDao implements BaseMarker {
    public final RoomDatabase database;
    public final RoomEntityInserter insertAdapter;
    public final SearchQueryStatement deleteAdapter;
    public final SearchQueryStatement updateAdapter;

    public AppRoomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new RoomEntityInserter(this, roomDatabase, 3);
        this.deleteAdapter = new SearchQueryStatement(this, roomDatabase, 0);
        this.updateAdapter = new SearchQueryStatement(this, roomDatabase, 1);
    }

    /** Stores one search, replacing an earlier one of the same text. */
    @Override
    public void insertSearchHistory(SearchHistoryEntity entity) {
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The newest searches, at most limit, whose text begins with text. */
    @Override
    public List<SearchHistoryEntity> search(String text, int limit) {
        // The parameter is a prefix, because '%' is appended to it. Text "we" with limit 5 becomes
        // LIKE 'we%' and yields at most five rows, newest first. Null text binds as an empty
        // prefix, which matches every non-null searchText.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Search WHERE searchText LIKE ? || '%' ORDER BY timeStamp DESC LIMIT ?", 2);
        query.bindString(1, text == null ? "" : text);
        query.bindLong(2, limit);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<SearchHistoryEntity> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                results.add(new SearchHistoryEntity(cursor.getString(cursor.getColumnIndexOrThrow("searchText")), cursor.getLong(cursor.getColumnIndexOrThrow("timeStamp"))));
            }
            return results;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, even when reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    /** Deletes the search of this text. */
    public void deleteSearch(String text) {
        // The statement must be handed back through release, which the finally does after the
        // transaction ends; text fills parameter 1.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
        statement.bindString(1, text);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    /** Deletes every search. */
    public void deleteAll() {
        // Nothing is bound; the updateAdapter statement runs as it is.
        androidx.sqlite.db.SupportSQLiteStatement statement = updateAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateAdapter.release(statement);
        }
    }
}
