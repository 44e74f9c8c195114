/*
 * Room open-helper delegate for a two-table database at schema version 2. Room calls
 * createAllTables on a fresh file, dropAllTables during a destructive migration, onPreMigrate
 * before migrations and onValidateSchema to compare the live schema with the one the code expects.
 * onCreate and onOpen pass those events on to callbacks kept by the wrapped database object. That
 * object is shared state for every hook: onOpen hands it the connection and starts its
 * invalidation tracker, and the callback lists are read from it on each call.
 */
package jaltetix;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welrovan.android.radarhome.data.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    /**
     * The database object whose callback lists and invalidation tracker these hooks use; set once
     * in the constructor.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenHelper(AppDatabase_Impl appDatabase) {
        // Schema version reported to Room, which compares it with the version stored in the file
        // to decide whether to migrate.
        super(2);
        this.database = appDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a rerun harmless; key uses NOCASE, so "Home" and "home" compare
        // equal in that column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SavedLocations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL COLLATE NOCASE, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `global_alert` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `msgType` TEXT NOT NULL, `urgency` TEXT NOT NULL, `severity` TEXT NOT NULL, `certainty` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `headline` TEXT NOT NULL, `description` TEXT NOT NULL, `instruction` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `city` TEXT NOT NULL, `visited` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the master table with INSERT OR REPLACE, so a later
        // open can compare it with the hash the code expects; it must stay in step with the CREATE
        // statements above.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8683437a1e60f97de270251e5cf918ac')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `SavedLocations`");
        database.execSQL("DROP TABLE IF EXISTS `global_alert`");
        // Destructive-migration callbacks are told only after both tables are gone; a null list
        // skips the loop.
        List callbacks = AppDatabase_Impl.getDestructiveCallbacks(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List callbacks = AppDatabase_Impl.getCreateCallbacks(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The connection is handed over and invalidation tracking is set up before any open
        // callback runs, so callbacks see a database ready for queries and change tracking.
        AppDatabase_Impl.setDatabase(this.database, database);
        this.database.internalInitInvalidationTracker(database);
        List callbacks = AppDatabase_Impl.getOpenCallbacks(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers so that the migration steps run without them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Expected SavedLocations shape: each Column gives name, SQL type, not-null flag,
        // primary-key position (1 only for id, 0 elsewhere) and no default; TableInfo.equals
        // compares it with what TableInfo.read finds in the file.
        Map map = new HashMap(5);
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        map.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        map.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        map.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        Set _foreignKeys = new HashSet(0);
        Set _indices = new HashSet(0);
        TableInfo _info = new TableInfo("SavedLocations", map, _foreignKeys, _indices);
        TableInfo _existingSavedLocations = TableInfo.read(database, "SavedLocations");
        // Checking stops at the first mismatch, so global_alert is not checked when SavedLocations
        // already differs; the message carries both the expected and the found description.
        if (!_info.equals(_existingSavedLocations)) {
            return new RoomOpenHelper.ValidationResult(false, "SavedLocations(com.welrovan.android.radarhome.data.models.SavedLocations).\n Expected:\n" + _info + "\n Found:\n" + _existingSavedLocations);
        }
        // Same check for global_alert, whose id is TEXT with primary-key position 1, with no
        // foreign keys or indices expected.
        Map map2 = new HashMap(16);
        map2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        map2.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        map2.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, 1));
        map2.put("urgency", new TableInfo.Column("urgency", "TEXT", true, 0, null, 1));
        map2.put("severity", new TableInfo.Column("severity", "TEXT", true, 0, null, 1));
        map2.put("certainty", new TableInfo.Column("certainty", "TEXT", true, 0, null, 1));
        map2.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        map2.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, 1));
        map2.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
        map2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        map2.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, 1));
        map2.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        map2.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        map2.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        map2.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        map2.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
        Set _foreignKeys2 = new HashSet(0);
        Set _indices2 = new HashSet(0);
        TableInfo _info2 = new TableInfo("global_alert", map2, _foreignKeys2, _indices2);
        TableInfo _existingGlobalAlert = TableInfo.read(database, "global_alert");
        if (!_info2.equals(_existingGlobalAlert)) {
            return new RoomOpenHelper.ValidationResult(false, "global_alert(com.welrovan.android.radarhome.data.models.GlobalAlertEntity).\n Expected:\n" + _info2 + "\n Found:\n" + _existingGlobalAlert);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
