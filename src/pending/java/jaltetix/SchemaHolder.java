/*
 * Holds one shared EntrySchema built from STRING, MESSAGE and the EntryValue instance.
 */
package jaltetix;

public abstract class SchemaHolder {
    public static final EntrySchema schema = new EntrySchema(FieldType.STRING, FieldType.MESSAGE, EntryValue.getInstance());
}
