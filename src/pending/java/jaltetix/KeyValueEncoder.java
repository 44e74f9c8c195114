/*
 * Stateless encoder, shared through INSTANCE, that writes a KeyValueEntry as two named fields,
 * "key" then "value", through a FieldValueWriter.
 */
package jaltetix;

import java.io.IOException;

public final class KeyValueEncoder implements Encoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BaseRegistry baseRegistry = (BaseRegistry) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;
        // Any object that is not a KeyValueEntry fails here with ClassCastException.
        KeyValueEntry entry = (KeyValueEntry) baseRegistry;
        String key = entry.key;
        // IOException from the writer propagates, and the value field is then not written.
        fieldValueWriter.writeObject(KEY_DESCRIPTOR, key);
        fieldValueWriter.writeObject(VALUE_DESCRIPTOR, entry.value);
    }
}
