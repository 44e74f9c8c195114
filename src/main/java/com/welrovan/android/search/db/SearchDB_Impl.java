/*
 * Provides the search history's Room database, which has one table, Search. createOpenHelper
 * supplies an inline version-2 delegate that creates, drops, opens and validates that table. It
 * tells registered callbacks of each step, and IDENTITY_HASH ties the stored schema to this code.
 * The invalidation tracker, clearAllTables and the lazily built DAO complete the database.
 */
package com.welrovan.android.search.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jaltetix.AppRoomDao;
import jaltetix.BaseMarker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Room's implementation of {@link SearchDB} (the search history, table Search), written as Room's
 * compiler would generate it (the compiler does not run in this build).
 */
public final class SearchDB_Impl extends SearchDB {
    /**
     * Used in three places: stored in room_master_table, and given to RoomOpenHelper as both the
     * identity and the legacy hash. If the stored and given values differ, Room treats the file's
     * schema as changed.
     */
    private static final String IDENTITY_HASH = "3f1c6a8e2b7d4e5f9a0c1b2d3e4f5a6b";
    private volatile AppRoomDao searchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 2 is the schema version. RoomOpenHelper compares it with the file's version to decide
        // between creating, migrating or dropping the tables.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // searchText is the primary key, so each search text has at most one row;
                // inserting a text already present conflicts rather than adding a duplicate.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`searchText` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchText`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the hash Room checks on open. INSERT OR REPLACE lets a rerun
                // overwrite it instead of failing.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only Search is dropped; room_master_table stays, and createAllTables later
                // replaces its row.
                db.execSQL("DROP TABLE IF EXISTS `Search`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialized and before the callbacks run,
                // so both already see the open handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                Map<String, TableInfo.Column> columns = new HashMap<>(2);
                // The arguments are name, type, not-null, primary-key position (1: first key
                // column) and default (none). The last argument, 1, marks a column declared by the
                // entity.
                columns.put("searchText", new TableInfo.Column("searchText", "TEXT", true, 1, null, 1));
                // Position 0 means timeStamp is not part of the primary key.
                columns.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                // The two empty sets say the table has no foreign keys and no indices.
                TableInfo expected = new TableInfo("Search", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "Search");
                // Any difference fails the check, for example timeStamp stored as TEXT or
                // searchText not being the key. Room then refuses to open the database and reports
                // both descriptions.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Search(jaltetix.SearchHistoryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told only of writes to Search.
        return new InvalidationTracker(this, "Search");
    }

    @Override
    public void clearAllTables() {
        // false: there are no foreign keys to defer while Search's rows are deleted.
        performClear(false, "Search");
    }

    @Override
    public BaseMarker searchDao() {
        synchronized (this) {
            // Built once under the database's lock; later calls return the same AppRoomDao, typed
            // as BaseMarker.
            if (searchDao == null) {
                searchDao = new AppRoomDao(this);
            }
            return searchDao;
        }
    }
}
