/*
 * A file source that can be iterated more than once: each call to iterator() starts a new
 * FileTreeIterator over this instance's directory, policy and maximum count.
 */
package jaltetix;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements IteratorSource {
    public final File directory;
    public final FileFilterPolicy policy;
    /**
     * Fixed at Integer.MAX_VALUE, so no smaller limit can be set.
     */
    public final int maxCount = Integer.MAX_VALUE;

    public FileIterable(File directory, FileFilterPolicy policy) {
        this.directory = directory;
        this.policy = policy;
    }

    @Override // jaltetix.IteratorSource
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
