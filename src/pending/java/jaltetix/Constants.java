/*
 * Holds one shared map-entry metadata for string keys and string values.
 */
package jaltetix;

public abstract class Constants {
    public static final MapEntryMetadata EMPTY_STRING_KEY = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.STRING, "");
}
