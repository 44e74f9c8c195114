/*
 * File filter that accepts only files whose extension, the text after the last dot, is exactly
 * "shed".
 */
package jaltetix;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class ShedFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNull(file);
        // The match is case-sensitive, so "a.SHED" is rejected, and a name without a dot has an
        // empty extension and is rejected.
        return Intrinsics.areEqual(FilesKt.getExtension(file), "shed");
    }
}
