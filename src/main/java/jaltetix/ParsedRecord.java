/*
 * Holds one parsed record of name, version and timestamp, plus a display date derived from the
 * timestamp at construction. Equality and hashing use only name, version and timestamp, and
 * toString writes them as a JSON array.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;

import org.json.JSONArray;

public final class ParsedRecord {

    public final String name;

    public final int version;

    public final String timestamp;

    public final String displayDate;

    /**
     * Mutable, and left out of equals, hashCode and toString.
     */
    public Pair3 entry;

    public ParsedRecord(String name, int version, String timestamp) throws ParseException {
        this.name = name;
        this.version = version;
        this.timestamp = timestamp;
        // Parses the timestamp with BackupReader.dateFormat and re-formats it in the default
        // date-time style; a timestamp that does not parse makes the constructor throw
        // ParseException.
        this.displayDate = DateFormat.getDateTimeInstance().format(BackupReader.dateFormat.parse(timestamp));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedRecord)) {
            return false;
        }
        ParsedRecord parsedRecord = (ParsedRecord) obj;
        if (!Intrinsics.areEqual(this.name, parsedRecord.name) || this.version != parsedRecord.version || !Intrinsics.areEqual(this.timestamp, parsedRecord.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timestamp.hashCode() + ValueUtils.hashInt(this.version, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        JSONArray jSONArray = new JSONArray();
        // The array starts with the number 1 before the fields, so a record named a with version 2
        // reads [1,"a",2,...].
        jSONArray.put(1);
        jSONArray.put(this.name);
        jSONArray.put(this.version);
        jSONArray.put(this.timestamp);
        String string = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
