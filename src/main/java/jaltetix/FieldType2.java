/*
 * Enum of field kinds, each holding a zero-like default value. ENUM and MESSAGE hold null, so
 * getDefaultDefault callers must handle null for those two kinds.
 */
package jaltetix;

import androidx.datastore.preferences.protobuf.ByteString;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    FieldType2(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

    public Object getDefaultDefault() {
        return this.defaultDefault;
    }
}
