/*
 * Provides the app's Room database over the tables SavedLocations and global_alert.
 * createOpenHelper wraps AppDatabaseOpenHelper in a RoomOpenHelper, and the invalidation tracker
 * and clearAllTables name the same two tables. The public static accessors expose protected
 * RoomDatabase state to callers outside its subclasses, and each DAO is built once, on first
 * request.
 */
package com.welrovan.android.radarhome.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jaltetix.AppDatabaseOpenHelper;
import jaltetix.GlobalAlertDao;
import jaltetix.SavedLocationsDao;

import java.util.List;

/**
 * Room's implementation of {@link AppDatabase}, written as Room's compiler would generate it (the
 * compiler does not run in this build); {@link AppDatabaseOpenHelper} creates and checks its tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile SavedLocationsDao savedLocationsDao;
    private volatile GlobalAlertDao globalAlertDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same hash is passed as both the identity and the legacy hash. RoomOpenHelper
        // compares it with the hash stored in the database file when the file is opened, so it has
        // to change whenever the schema does.
        RoomOpenHelper callback = new RoomOpenHelper(config, new AppDatabaseOpenHelper(this), "8683437a1e60f97de270251e5cf918ac", "8683437a1e60f97de270251e5cf918ac");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers registered with this tracker hear only of writes to these two tables.
        return new InvalidationTracker(this, "SavedLocations", "global_alert");
    }

    @Override
    public void clearAllTables() {
        // false tells Room it has no foreign keys to defer while it deletes the rows of both
        // tables.
        performClear(false, "SavedLocations", "global_alert");
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    /**
     * All three callback accessors return the same mCallbacks list, so create, destructive and
     * open callbacks are not told apart.
     */
    public static List<? extends RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getDestructiveCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        // Stores the handle that Room's queries on this instance run against.
        database.mDatabase = db;
    }

    @Override
    public SavedLocationsDao savedLocationDao() {
        // Each call takes the database's lock, so two threads asking at once still share a single
        // DAO instance.
        synchronized (this) {
            if (savedLocationsDao == null) {
                savedLocationsDao = new SavedLocationsDao(this);
            }
            return savedLocationsDao;
        }
    }

    @Override
    public GlobalAlertDao globalAlertDao() {
        synchronized (this) {
            if (globalAlertDao == null) {
                globalAlertDao = new GlobalAlertDao(this);
            }
            return globalAlertDao;
        }
    }
}
