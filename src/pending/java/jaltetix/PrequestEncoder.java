/*
 * Encodes an object by writing its only prequest field to a FieldValueWriter under the prequest
 * key.
 */
package jaltetix;

import java.io.IOException;

public final class PrequestEncoder implements rH0 {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final TN PREQUEST_KEY = TN.a("prequest");

    @Override
    public final void a(Object obj, Object context) throws IOException {
        FieldValueWriter fieldValueWriter = (FieldValueWriter) context;
        // obj must be a BaseMarker2, or the cast throws ClassCastException.
        fieldValueWriter.writeObject(PREQUEST_KEY, ((BaseMarker2) obj).prequest);
    }
}
