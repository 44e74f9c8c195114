/*
 * Performs one of three database jobs for a log event store, picked by an integer mode. Mode 0
 * takes a database, clears the dropped-event table and stores the last metrics upload time in the
 * global state table. The other two modes take a cursor and report each row as a dropped event
 * with a fixed reason. Every mode returns null.
 */
package jaltetix;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LogDatabaseTask implements Mapper {

    public final int kind;
    public final LogEventDatabase owner;

    public LogDatabaseTask(LogEventDatabase logEventDatabase, int i) {
        this.kind = i;
        this.owner = logEventDatabase;
    }

    @Override
    public final Object apply(Object obj) {
        // Column index of the reason text; column 0 holds the event code.
        int index = 1;

        int kind = this.kind;
        LogEventDatabase owner = this.owner;
        switch (kind) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                owner.getClass();
                // The dropped-event table is emptied before the upload time is stored, and both
                // statements run on the database that was passed in.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // The time is appended as a plain number to the UPDATE text; with no WHERE clause,
                // every row of the state table gets it.
                long lastUploadTimeMs = ((MetricsUploadState) owner.metricsUploadState).getLastUploadTimeMs();
                StringBuilder sb = new StringBuilder();
                sb.append("UPDATE ");
                sb.append("global_log_event_state");
                sb.append(" SET ");
                sb.append("last_metrics_upload_ms");
                sb.append("=");
                sb.append(lastUploadTimeMs);
                db.compileStatement(sb.toString()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                owner.getClass();
                while (cursor.moveToNext()) {
                    int eventCode = cursor.getInt(0);
                    // Each cursor row becomes one dropped event tagged as too old; the cursor must
                    // hold the event code in column 0 and the reason in column 1.
                    String reason = cursor.getString(index);
                    DropReason dropReason = DropReason.MESSAGE_TOO_OLD;
                    owner.recordDroppedEvent(new DroppedEvent(eventCode, reason, dropReason));
                }
                return null;
            default:
                Cursor database = (Cursor) obj;
                owner.getClass();
                while (database.moveToNext()) {
                    int eventCode = database.getInt(0);
                    String reason = database.getString(index);
                    // Same loop as mode 1, except that the reason tag is reaching the retry limit.
                    DropReason dropReason = DropReason.MAX_RETRIES_REACHED;
                    owner.recordDroppedEvent(new DroppedEvent(eventCode, reason, dropReason));
                }
                return null;
        }
    }
}
