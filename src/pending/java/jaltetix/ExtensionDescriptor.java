/*
 * Stores an extension's default value after checking that a containing type is given and that
 * message-typed fields also have a message type.
 */
package jaltetix;

public final class ExtensionDescriptor extends ExtensionBase {
    public final Object defaultValue;

    public ExtensionDescriptor(Message2 containingType, Object obj, Message2 messageType, ExtensionFieldInfo fieldInfo) {
        if (containingType == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (fieldInfo.fieldType == FieldType.MESSAGE && messageType == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.defaultValue = obj;
    }
}
