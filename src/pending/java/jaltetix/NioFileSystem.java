/*
 * Maps java.nio.file calls onto FileNode paths: atomicMove renames one node onto another, and
 * metadataOrNull reads basic attributes without following links and packs them into a
 * FileMetadata. Both methods convert each FileNode with toPath before calling Files, and both
 * rethrow any Throwable unchanged through sneakyThrow, so checked IOExceptions leave them without
 * a throws clause.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends AbstractFileSystem {
    // A zero timestamp means the value is not available.
    public static Long toMillisOrNull(FileTime fileTime) {
        // Example: a FileTime at the epoch gives 0 and becomes null, while 1500 ms stays 1500.
        long millis = fileTime.toMillis();
        Long valueOf = Long.valueOf(millis);
        return millis == 0L ? null : valueOf;
    }

    @Override
    public final void atomicMove(FileNode fileNode, FileNode fileNode2) {
        try {
            Intrinsics.checkNotNullParameter(fileNode, "source");
            Intrinsics.checkNotNullParameter(fileNode2, "target");
            try {
                // REPLACE_EXISTING overwrites the target, and ATOMIC_MOVE means no partially moved
                // target is ever visible.
                Files.move(fileNode.toPath(), fileNode2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing path is reported as FileNotFoundException with the same message, so
                // callers see the java.io type.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                // Files.move throws UnsupportedOperationException when the provider rejects one of
                // the copy options; it is reported as an IOException instead.
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            // The exception rethrown here is the converted one from above, or a failed parameter
            // check, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FileMetadata metadataOrNull(FileNode fileNode) {
        try {
            Object attributes;
            Intrinsics.checkNotNullParameter(fileNode, "path");
            Path path = fileNode.toPath();
            try {
                // NOFOLLOW_LINKS reports a link itself rather than its target. A
                // FileSystemException, including a missing file, makes the result null.
                attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                attributes = null;
            }
            BasicFileAttributes basicFileAttributes = (BasicFileAttributes) attributes;
            if (basicFileAttributes == null) {
                return null;
            }
            // The link is read only when the attributes describe a symbolic link, so for other
            // files the target stays null.
            Path readSymbolicLink = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            boolean isRegularFile = basicFileAttributes.isRegularFile();
            boolean isDirectory = basicFileAttributes.isDirectory();
            FileNode symlinkTarget;
            if (readSymbolicLink != null) {
                String str = FileNode.SEPARATOR;
                // readSymbolicLink returns the link text as stored, which may be relative.
                symlinkTarget = AbstractMethodHandler.create(readSymbolicLink.toString(), false);
            } else {
                symlinkTarget = null;
            }
            // The size is always filled in, even for directories, because it comes straight from
            // the attributes.
            Long valueOf = Long.valueOf(basicFileAttributes.size());
            FileTime creationTime = basicFileAttributes.creationTime();
            // Absent or zero timestamps become null rather than 0.
            Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long lastModifiedAt = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            // The access time follows the same null-for-absent-or-zero rule as the creation and
            // modification times.
            return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, valueOf, createdAt, lastModifiedAt, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object unchanged; callers write
        // throw sneakyThrow(e) so the compiler sees that path end, though the method itself never
        // returns.
        throw (T) thrown;
    }
}
