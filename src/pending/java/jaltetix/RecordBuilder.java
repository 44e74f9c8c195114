/*
 * Collects the parts of a JsonConfig in untyped fields, then casts each one to its expected type
 * in build.
 */
package jaltetix;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecordBuilder {
    public Object date;
    public Object extras;
    public Object items;
    public Object meta;
    public Object tags;
    public long timestamp;

    public final JsonConfig build() throws JSONException {
        // A field of the wrong type throws ClassCastException here. An unset timestamp is passed
        // as 0.
        return new JsonConfig((JSONObject) this.meta, (Date) this.date, (JSONArray) this.items, (JSONObject) this.extras, this.timestamp, (JSONArray) this.tags);
    }
}
