/*
 * Abstract closeable session whose subclasses supply reader and writer paths, a SharedUtils and a
 * BufferedSource, as well as close itself.
 */
package jaltetix;

import java.io.Closeable;

import okio.BufferedSource;
import okio.Path;

public abstract class StorageSession implements Closeable {
    public abstract Path openReader();

    public abstract Path openWriter();

    public abstract SharedUtils getCursorFactory();

    public abstract BufferedSource getTransactionHandler();
}
