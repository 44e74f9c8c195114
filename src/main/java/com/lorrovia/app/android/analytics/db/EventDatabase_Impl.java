/*
 * Concrete EventDatabase that wires Room's open helper, the invalidation tracker and the lazily
 * created DAO to the AnalyticsEventEntity table. The EventDatabaseCallback delegate lives in
 * another package, so it uses the public static helpers here to reach RoomDatabase's protected
 * callback list and database field.
 */
package com.lorrovia.app.android.analytics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jaltetix.AnalyticsEventDao;
import jaltetix.EventDatabaseCallback;

import java.util.List;

/**
 * Room's implementation of {@link EventDatabase}, written as Room's compiler would generate it (the compiler
 * does not run in this build); its open-helper delegate is {@link EventDatabaseCallback}.
 */
public final class EventDatabase_Impl extends EventDatabase {
    /**
     * RoomOpenHelper compares this value with the hash stored in the database file when it opens,
     * and a mismatch stops the open.
     */
    private static final String IDENTITY_HASH = "d14fcd1e18fd01aff4bc65bd64d14d0e";
    private volatile AnalyticsEventDao eventDao;

    /**
     * All three helpers return the same mCallbacks list, because the delegate fires create, open
     * and destructive-migration events on that one list.
     */
    public static List<? extends RoomDatabase.Callback> callbacksOnCreate(EventDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksOnOpen(EventDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksOnDrop(EventDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Lets the delegate store the opened SQLite database in RoomDatabase's protected mDatabase
     * field.
     */
    public static void setDatabase(EventDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same hash is passed as both the identity and the legacy hash, so only one stored
        // value is accepted.
        RoomOpenHelper callback = new RoomOpenHelper(config, new EventDatabaseCallback(this), IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Any change to this table notifies Room observers.
        return new InvalidationTracker(this, "AnalyticsEventEntity");
    }

    @Override
    public void clearAllTables() {
        // The false argument tells Room the table has no foreign keys to defer during the clear.
        performClear(false, "AnalyticsEventEntity");
    }

    @Override
    public AnalyticsEventDao eventDao() {
        // Locking on this makes concurrent first calls share one DAO instance, and the volatile
        // field makes that instance visible to other threads.
        synchronized (this) {
            if (eventDao == null) {
                eventDao = new AnalyticsEventDao(this);
            }
            return eventDao;
        }
    }
}
