package jaltetix;

import java.io.File;

/**
 * A directory provider which provides the directory once.
 */
public final class OneShotFile extends DirectoryProvider {

    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    /**
     * Returns root on the first call only. Every later call returns null.
     */
    @Override
    public final File getDirectory() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return root;
    }
}
