/*
 * Room adapter that serves three statements chosen by kind: kind 0 updates an analytics event row,
 * kind 1 deletes a global alert, and any other kind deletes a saved location. createQuery supplies
 * the SQL with ? placeholders and bind fills them from the entity passed in. The cast in bind must
 * therefore match the kind given to the constructor.
 */
package jaltetix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity;
import com.welrovan.android.radarhome.data.models.SavedLocations;

public final class EntityWriteAdapter extends EntityDeletionOrUpdateAdapter {
   public final int kind;
   public final Object value;

   public EntityWriteAdapter(Object obj, RoomDatabase roomDatabase, int i) {
      super(roomDatabase);
      this.kind = i;
      this.value = obj;
   }

   @Override
   public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
      String id;
      switch(this.kind) {
         case 0:
            TrackingEvent trackingEvent = (TrackingEvent)obj;
            supportSQLiteStatement.bindLong(1, trackingEvent.id);
            String pixel = trackingEvent.pixel;
            // A null pixel is bound as an empty string, not as SQL NULL.
            if (pixel == null) {
               pixel = "";
            }

            supportSQLiteStatement.bindString(2, pixel);
            // The third placeholder is the WHERE id, bound with the same id, so the row is matched
            // by its own unchanged key.
            supportSQLiteStatement.bindLong(3, trackingEvent.id);
            break;
         case 1:
            GlobalAlertEntity alertEntity = (GlobalAlertEntity)obj;
            id = alertEntity.getId();
            // Unlike pixel, a null alert id is bound as SQL NULL, and WHERE id = NULL matches no
            // row.
            if (id == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindString(1, id);
            }
            break;
         default:
            SavedLocations savedLocations = (SavedLocations)obj;
            supportSQLiteStatement.bindLong(1, savedLocations.getId());
      }

   }

   @Override
   public final String createQuery() {
      switch(this.kind) {
         case 0:
            return "UPDATE OR ABORT `AnalyticsEventEntity` SET `id` = ?,`pixel` = ? WHERE `id` = ?";
         case 1:
            return "DELETE FROM `global_alert` WHERE `id` = ?";
         default:
            return "DELETE FROM `SavedLocations` WHERE `id` = ?";
      }
   }
}
