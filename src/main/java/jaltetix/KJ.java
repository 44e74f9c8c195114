package jaltetix;

import java.io.IOException;

/**
 * An encoder of one value into its encoding context; declared nowhere, written from its callers
 * (JsonValueWriter calls the object and value encoders it looks up through this type).
 */
public interface KJ {
    void a(Object value, Object context) throws IOException;
}
