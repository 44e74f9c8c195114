/*
 * Writes typed values, each keyed by a FieldDescriptor; every method returns a FieldValueWriter,
 * which allows chained calls, and may throw IOException.
 */
package jaltetix;

import java.io.IOException;

public interface FieldValueWriter {
    FieldValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    FieldValueWriter writeDouble(FieldDescriptor field, double value) throws IOException;

    FieldValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    FieldValueWriter writeLong(FieldDescriptor field, long value) throws IOException;

    FieldValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;
}
