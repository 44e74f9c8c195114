/*
 * Opens a SQLite database at schema version 17 and puts the connection in exclusive locking mode.
 * Every other callback first runs onConfigure if it has not yet run for this helper. Creation and
 * upgrades pass the database and callback to a SchemaMigrator built with 4, starting from version
 * 0 or the old version.
 */
package jaltetix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final ScheduledWork callback;
    public boolean configured;

    public DatabaseHelper(Context context, ScheduledWork scheduledWork, String str) {
        super(context, str, (SQLiteDatabase.CursorFactory) null, 17);
        this.callback = scheduledWork;
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        this.configured = true;
        database.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        if (!this.configured) {
            onConfigure(database);
        }
        new SchemaMigrator(4, database, this.callback).migrate(0);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
        new SchemaMigrator(4, database, this.callback).migrate(oldVersion);
    }
}
