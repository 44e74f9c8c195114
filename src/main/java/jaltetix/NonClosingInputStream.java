/*
 * Wraps an input stream so that close() does nothing, letting the stream go to code that closes it
 * while the source is released later by closeUnderlying().
 */
package jaltetix;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    // Leaves the wrapped stream open; closeUnderlying() closes it.
    @Override
    public final void close() {
    }

    public final void closeUnderlying() throws IOException {
        in.close();
    }
}
