package jaltetix;

import java.io.IOException;

/** Writes one object's fields to the context (a FieldValueWriter) it is given. */
public interface rH0 extends KJ {
    void a(Object obj, Object context) throws IOException;
}
