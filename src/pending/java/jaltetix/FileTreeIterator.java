/*
 * Walks a file tree lazily with a stack of walk states, one per open directory, and yields the
 * next file each time advance runs. The root becomes a directory state or a single-file state;
 * otherwise the iterator starts finished. createEntry picks top-down or bottom-up states by
 * policy.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends BaseIterator {
    public final FileIterable options;
    public final ArrayDeque stack;

    public FileTreeIterator(FileIterable options) {
        this.options = options;
        this.stack = new ArrayDeque<>();
        boolean isDirectory = options.directory.isDirectory();
        if (isDirectory) {
            DirectoryWalkState entry = createEntry(options.directory);
            this.stack.push(entry);
        } else if (options.directory.isFile()) {
            File file = options.directory;
            Intrinsics.checkNotNullParameter(file, "rootFile");
            this.stack.push(new OneShotFile(file));
        } else {
            // A root that is neither gets state 2, the same value advance sets when nothing is
            // left.
            this.state = 2;
        }
    }

    @Override
    public final void advance() {
        File next;
        while (true) {
            ArrayDeque stack = this.stack;
            DirectoryProvider top = (DirectoryProvider) stack.peek();
            if (top == null) {
                next = null;
                break;
            }
            next = top.getDirectory();
            if (next == null) {
                stack.pop();
            } else if (Intrinsics.areEqual(next, top.root) || (!next.isDirectory()) || (stack.size() >= this.options.maxCount)) {
                break;
            } else {
                DirectoryWalkState entry = createEntry(next);
                stack.push(entry);
            }
        }
        if (next != null) {
            this.nextValue = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryWalkState createEntry(File file) {
        return switch (this.options.policy) {
            case TOP_DOWN -> new TopDownWalkState(this, file);
            case BOTTOM_UP -> new BottomUpWalkState(this, file);
            default -> throw new IllegalBranchException(0);
        };
    }
}
