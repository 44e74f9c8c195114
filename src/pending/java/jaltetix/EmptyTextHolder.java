/*
 * Holds one shared MessageSchema constant, built from two STRING field types and an empty string.
 */
package jaltetix;

public abstract class EmptyTextHolder {
    public static final MessageSchema EMPTY_TEXT = new MessageSchema(FieldType.STRING, FieldType.STRING, "");
}
