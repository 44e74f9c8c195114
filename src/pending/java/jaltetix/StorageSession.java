package jaltetix;

import java.io.Closeable;

/**
 * Closeable session exposing a reader, a writer, a cursor factory and a transaction handler.
 */
public abstract class StorageSession implements Closeable {
    public abstract FileNode openReader();

    public abstract FileNode openWriter();

    public abstract SharedUtils getCursorFactory();

    public abstract BufferedSource getTransactionHandler();
}
