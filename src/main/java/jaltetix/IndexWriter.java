/*
 * A single-method contract that writes for an int index into a WriteTarget and may throw
 * IOException.
 */
package jaltetix;

import java.io.IOException;

public interface IndexWriter {
    void write(int i, WriteTarget target) throws IOException;
}
