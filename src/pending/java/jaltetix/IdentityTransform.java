/*
 * Stream metadata named "identity" whose wrap methods return the given stream itself and add no
 * encoding; INSTANCE is the shared copy.
 */
package jaltetix;

import java.io.InputStream;
import java.io.OutputStream;

public final class IdentityTransform implements StreamMetadata {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final InputStream wrapInputStream(BufferInputStream stream) {
        return stream;
    }

    @Override
    public final String getName() {
        return "identity";
    }

    @Override
    public final OutputStream wrapOutputStream(BufferOutputStream stream) {
        return stream;
    }
}
