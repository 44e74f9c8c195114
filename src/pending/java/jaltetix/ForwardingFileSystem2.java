/*
 * Wraps another AO and forwards each overridden operation to it, with null checks on the
 * arguments. It changes three things: listings are copied and sorted, metadata with a symlink
 * target is rebuilt as a new LA, and k creates missing parent directories through the delegate
 * before forwarding. The constructor's ci0 argument must be an AO, since it is stored as the
 * delegate.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem2 extends AO {
    public final AO delegate;

    public ForwardingFileSystem2(ci0 delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Mb1 a(FileNode file) {
        return this.delegate.a(file);
    }

    @Override
    public final void b(FileNode source, FileNode target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        this.delegate.b(source, target);
    }

    @Override
    public final void c(FileNode dir) {
        this.delegate.c(dir);
    }

    @Override
    public final void d(FileNode path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.delegate.d(path);
    }

    @Override
    public final List g(FileNode dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Iterable entries = (Iterable) this.delegate.g(dir);
        // Each entry is checked for null while being copied, so a null from the delegate fails
        // here. ListSorts.sortList then sorts only the copy, so the delegate's iterable is left
        // unchanged.
        ArrayList arrayList = new ArrayList();
        for (FileNode entry : (Iterable<FileNode>) entries) {
            Intrinsics.checkNotNullParameter(entry, "path");
            arrayList.add(entry);
        }
        ListSorts.sortList(arrayList);
        return arrayList;
    }

    @Override
    public final LA i(FileNode path) {
        Intrinsics.checkNotNullParameter(path, "path");
        LA metadata = this.delegate.i(path);
        if (metadata == null) {
            metadata = null;
        } else {
            // Metadata with no symlink target is returned as the delegate's own object.
            FileNode symlinkTarget = (FileNode) metadata.d;
            // metadata pointing to another path is rebuilt with the same values
            if (symlinkTarget != null) {
                boolean isRegularFile = metadata.b;
                boolean isDirectory = metadata.c;
                Long size = (Long) metadata.e;
                Long createdAt = (Long) metadata.f;
                Long modifiedAt = (Long) metadata.g;
                Long accessedAt = (Long) metadata.h;
                Map extras = (Map) metadata.i;
                Intrinsics.checkNotNullParameter(extras, "extras");
                metadata = new LA(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, extras);
            }
        }
        return metadata;
    }

    @Override
    public final wh0 j(FileNode file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return this.delegate.j(file);
    }

    @Override
    public final Mb1 k(FileNode file) {
        FileNode parent = file.b();
        // creates the missing parent directories, outermost first
        if (parent != null) {
            X9 missingDirs = new X9();
            // Walks upward while f is false for the ancestor, stopping at the first one where f is
            // true or after the root. For example, for a/b/c/f with f true only for a, the loop
            // queues a/b then a/b/c, and the delegate's c creates them in that order.
            while (parent != null && !f(parent)) {
                missingDirs.addFirst(parent);
                parent = parent.b();
            }
            for (FileNode fileNode : (Iterable<FileNode>) missingDirs) {
                Intrinsics.checkNotNullParameter(fileNode, "dir");
                this.delegate.c(fileNode);
            }
        }
        return this.delegate.k(file);
    }

    @Override
    public final qd1 l(FileNode file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return this.delegate.l(file);
    }

    public final String describe() {
        // Builds the text from a class-derived name obtained through eX0.a, followed by the
        // delegate's own text in parentheses.
        return eX0.a.b(ForwardingFileSystem2.class).j() + '(' + this.delegate + ')';
    }

    @Override
    public final String toString() {
        return describe();
    }
}
