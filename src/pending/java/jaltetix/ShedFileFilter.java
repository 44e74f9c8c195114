package jaltetix;

import java.io.File;
import java.io.FileFilter;

public final class ShedFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        RuntimeChecks.checkNotNull(file);
        // Accepts a file only when its extension equals "shed". A null file fails the check first.
        return RuntimeChecks.areEqual(FileNames.getExtension(file), "shed");
    }
}
