/*
 * Reads one cursor row. The int in column 1 and the strings in columns 2 and 3 go into slot 0 of
 * the shared arrays, so the creator sees the last row read. mapper.readRow then processes the same
 * row with callback and cache.
 */
package jaltetix;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorRowConsumer implements ValueConsumer {
    public final SavedLocationsDao mapper;
    public final int[] ids;
    public final String[] keys, values;
    public final RowCallback callback;
    public final Map cache;

    public CursorRowConsumer(SavedLocationsDao mapper, int[] ids, String[] keys, String[] values, RowCallback callback, HashMap cache)
    {
        this.mapper = mapper;
        this.ids = ids;
        this.keys = keys;
        this.values = values;
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public final void accept(Object o)
    {
        Cursor cursor = (Cursor) o;
        SavedLocationsDao mapper = this.mapper;
        // Throws NullPointerException when mapper is null.
        mapper.getClass();
        int id = cursor.getInt(1);
        ids[0] = id;
        String key = cursor.getString(2);
        keys[0] = key;
        String value = cursor.getString(3);
        values[0] = value;
        mapper.readRow(callback, cache, cursor);
    }
}
