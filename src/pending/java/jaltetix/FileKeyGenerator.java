/*
 * Builds cache keys from a file's path, optionally followed by a colon and its last-modified time,
 * so editing the file changes the key.
 */
package jaltetix;

import java.io.File;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean addLastModified;

    public FileKeyGenerator(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public final String format(Object obj, CacheKeyOptions options) {
        File file = (File) obj;
        // A missing file reports a time of 0, which gives keys like "/x/a.png:0".
        return this.addLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
