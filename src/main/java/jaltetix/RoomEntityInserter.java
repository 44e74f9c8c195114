/*
 * Room insertion adapter that serves four entity tables from one class, picked by kind: analytics
 * events, global alerts, saved locations, and search history for any other kind. createQuery gives
 * the insert statement for the chosen table, and bind fills its placeholders from an entity. For
 * each kind the bind order must match the column order of its query.
 */
package jaltetix;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity;
import com.welrovan.android.radarhome.data.models.SavedLocations;

public final class RoomEntityInserter extends EntityInsertionAdapter {
    // Selects which entity table this adapter inserts into.
    public final int kind;
    public final Object owner;

    public RoomEntityInserter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Conflict handling differs by table: analytics, alert and search inserts replace an
        // existing row on conflict, while a saved-location insert aborts.
        switch (this.kind) {
            case 0:
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit id.
                return "INSERT OR REPLACE INTO `AnalyticsEventEntity` (`id`,`pixel`) VALUES (nullif(?, 0),?)";
            case 1:
                return "INSERT OR REPLACE INTO `global_alert` (`id`,`date`,`msgType`,`urgency`,`severity`,`certainty`,`start`,`end`,`headline`,`description`,`instruction`,`latitude`,`longitude`,`city`,`visited`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `SavedLocations` (`id`,`key`,`latitude`,`longitude`,`address`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Search` (`searchText`,`timeStamp`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                AnalyticsEventEntity entity = (AnalyticsEventEntity) value;
                // The id is bound as is, and the query's nullif does the 0-to-NULL step.
                statement.bindLong(1, entity.id);
                String pixel = entity.pixel;
                // A null pixel is stored as an empty string, not as NULL.
                statement.bindString(2, pixel == null ? "" : pixel);
                return;
            case 1:
                GlobalAlertEntity alert = (GlobalAlertEntity) value;
                // Each nullable string is checked first and bound with bindNull when absent, so
                // bindString is never given null.
                if (alert.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, alert.getId());
                }
                // date, start and end are numeric and always bound as longs.
                statement.bindLong(2, alert.getDate());
                if (alert.getMsgType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, alert.getMsgType());
                }
                if (alert.getUrgency() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, alert.getUrgency());
                }
                if (alert.getSeverity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, alert.getSeverity());
                }
                if (alert.getCertainty() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, alert.getCertainty());
                }
                statement.bindLong(7, alert.getStart());
                statement.bindLong(8, alert.getEnd());
                if (alert.getHeadline() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, alert.getHeadline());
                }
                if (alert.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, alert.getDescription());
                }
                if (alert.getInstruction() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, alert.getInstruction());
                }
                // Coordinates are bound as doubles in positions 12 and 13.
                statement.bindDouble(12, alert.getLatitude());
                statement.bindDouble(13, alert.getLongitude());
                if (alert.getCity() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, alert.getCity());
                }
                // SQLite has no boolean type, so visited is stored as 1 or 0.
                statement.bindLong(15, alert.getVisited() ? 1 : 0);
                if (alert.getTimeZone() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, alert.getTimeZone());
                }
                return;
            case 2:
                SavedLocations locations = (SavedLocations) value;
                // As in the analytics case, the id goes in as a long and the query's nullif maps 0
                // to NULL.
                statement.bindLong(1, locations.getId());
                if (locations.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, locations.getKey());
                }
                statement.bindDouble(3, locations.getLatitude());
                statement.bindDouble(4, locations.getLongitude());
                if (locations.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, locations.getAddress());
                }
                return;
            default:
                // Any kind other than 0 to 2 lands here and binds a search entry; searchText may
                // be NULL, and timeStamp is a long.
                SearchHistoryEntity entity2 = (SearchHistoryEntity) value;
                String searchText = entity2.searchText;
                if (searchText == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, searchText);
                }
                statement.bindLong(2, entity2.timeStamp);
                return;
        }
    }
}
