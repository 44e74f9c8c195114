/*
 * Room open-helper delegate for schema version 5 of the analytics event database, which holds one
 * table of auto-numbered rows with a nullable pixel text column. Room calls it to create or drop
 * tables, to check the on-disk table against the expected shape, and on open to hand the live
 * connection to the database object before user callbacks run. Each lifecycle hook forwards to the
 * callbacks registered on the database when that list is non-null.
 */
package jaltetix;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorrovia.app.android.analytics.db.EventDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class EventDatabaseCallback extends RoomOpenHelper.Delegate {
    public final EventDatabase_Impl eventDatabase;

    public EventDatabaseCallback(EventDatabase_Impl eventDatabase_Impl) {
        // Room compares this version with the stored one to decide whether a migration is needed.
        super(5);
        this.eventDatabase = eventDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pixel` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's master table under the fixed row id 42, so
        // later opens can detect a changed schema.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd14fcd1e18fd01aff4bc65bd64d14d0e')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AnalyticsEventEntity`");
        List list = EventDatabase_Impl.callbacksOnDrop(this.eventDatabase);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List list = EventDatabase_Impl.callbacksOnCreate(this.eventDatabase);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        EventDatabase_Impl eventDatabase_Impl = this.eventDatabase;
        // The connection is stored and invalidation tracking is started before the callbacks run,
        // so a callback that queries sees a usable database.
        EventDatabase_Impl.setDatabase(eventDatabase_Impl, supportSQLiteDatabase);
        eventDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = EventDatabase_Impl.callbacksOnOpen(this.eventDatabase);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room removes full-text-search sync triggers before migrating, and nothing is needed
        // afterward, so onPostMigrate is empty.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap map = new HashMap(2);
        // Column arguments are name, type, not-null, primary key position, default and creation
        // source. Here id is the not-null first key column, and pixel is nullable and not a key.
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("pixel", new TableInfo.Column("pixel", "TEXT", false, 0, null, 1));
        TableInfo tableInfo = new TableInfo("AnalyticsEventEntity", map, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "AnalyticsEventEntity");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows the expected and found layouts side by side.
        if (tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "AnalyticsEventEntity(com.lorrovia.app.android.analytics.db.AnalyticsEventEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
    }
}
