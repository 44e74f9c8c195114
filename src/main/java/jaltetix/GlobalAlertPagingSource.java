/*
 * Turns rows from a Room limit/offset paging query into GlobalAlertEntity objects, one per row.
 * The constructor hands the query, database and watched tables to LimitOffsetPagingSource, which
 * runs each page query and passes the resulting cursor to convertRows. convertRows looks up every
 * column index once by name and then walks the remaining rows. Text columns are read as nullable
 * values, and numeric and flag columns as primitives.
 */
package jaltetix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.welrovan.android.radarhome.data.models.GlobalAlertEntity;

import java.util.ArrayList;
import java.util.List;

public final class GlobalAlertPagingSource extends LimitOffsetPagingSource {
   @Override
   public final List convertRows(Cursor cursor) {
      // getColumnIndexOrThrow fails at once if the result lacks any of these sixteen columns, so
      // the query's projection must keep every one under these exact names.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int msgTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
      int urgencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "urgency");
      int severityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "severity");
      int certaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "certainty");
      int startColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start");
      int endColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end");
      int headlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
      int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int instructionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instruction");
      int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
      int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
      int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
      int visitedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visited");
      int timeZoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
      int count = cursor.getCount();
      // Sizing the list to the cursor's row count avoids regrowth; an empty cursor skips the loop
      // and yields an empty list.
      ArrayList alerts = new ArrayList(count);

      // moveToNext advances from the cursor's current position, so a fresh cursor positioned
      // before its first row has every row read.
      while(cursor.moveToNext()) {
         String id;
         // Each text column is checked with isNull first, so a SQL NULL becomes a Java null in the
         // entity.
         if(cursor.isNull(idColumn)) {
            id = null;
         } else {
            id = cursor.getString(idColumn);
         }

         // Numeric columns get no null check, so date, start, end, latitude and longitude always
         // reach the entity as primitive values.
         long date = cursor.getLong(dateColumn);
         String msgType;
         if(cursor.isNull(msgTypeColumn)) {
            msgType = null;
         } else {
            msgType = cursor.getString(msgTypeColumn);
         }

         String urgency;
         if(cursor.isNull(urgencyColumn)) {
            urgency = null;
         } else {
            urgency = cursor.getString(urgencyColumn);
         }

         String severity;
         if(cursor.isNull(severityColumn)) {
            severity = null;
         } else {
            severity = cursor.getString(severityColumn);
         }

         String certainty;
         if(cursor.isNull(certaintyColumn)) {
            certainty = null;
         } else {
            certainty = cursor.getString(certaintyColumn);
         }

         long start = cursor.getLong(startColumn);
         long end = cursor.getLong(endColumn);
         String headline;
         if(cursor.isNull(headlineColumn)) {
            headline = null;
         } else {
            headline = cursor.getString(headlineColumn);
         }

         String description;
         if(cursor.isNull(descriptionColumn)) {
            description = null;
         } else {
            description = cursor.getString(descriptionColumn);
         }

         String instruction;
         if(cursor.isNull(instructionColumn)) {
            instruction = null;
         } else {
            instruction = cursor.getString(instructionColumn);
         }

         double latitude = cursor.getDouble(latitudeColumn);
         double longitude = cursor.getDouble(longitudeColumn);
         String city;
         if(cursor.isNull(cityColumn)) {
            city = null;
         } else {
            city = cursor.getString(cityColumn);
         }

         boolean visited;
         // visited is stored as an integer; any nonzero value reads as true, so 0 gives false
         // while both 1 and 2 give true.
         if(cursor.getInt(visitedColumn) != 0) {
            visited = true;
         } else {
            visited = false;
         }

         String timeZone;
         if(cursor.isNull(timeZoneColumn)) {
            timeZone = null;
         } else {
            timeZone = cursor.getString(timeZoneColumn);
         }

         // The argument order must match GlobalAlertEntity's constructor exactly; several
         // neighbours share a type (start and end, the string fields), so a swap would still
         // compile.
         alerts.add(new GlobalAlertEntity(id, date, msgType, urgency, severity, certainty, start, end, headline, description, instruction, latitude, longitude, city, visited, timeZone));
      }

      return alerts;
   }

   /**
    * tables names the tables the superclass watches so it can invalidate loaded pages when their
    * contents change.
    */
   public GlobalAlertPagingSource(RoomSQLiteQuery query, RoomDatabase database, String[] tables) {
      super(query, database, tables);
   }
}
