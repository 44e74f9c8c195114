/*
 * Maps cache keys to files and writes file content through a ContentWriter.
 */
package jaltetix;

import java.io.File;

public interface FileStore {
  File getFile(final CacheKey4 key);

  void writeFile(final CacheKey4 key, final ContentWriter writer);
}
