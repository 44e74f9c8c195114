/*
 * Holds one MessageSchema built from FieldType.STRING, FieldType.MESSAGE and FieldValue's default
 * instance, created once when the class loads.
 */
package jaltetix;

public abstract class ProtoSchemaHolder {
    public static final MessageSchema schema = new MessageSchema(FieldType.STRING, FieldType.MESSAGE, FieldValue.getDefaultInstance());
}
