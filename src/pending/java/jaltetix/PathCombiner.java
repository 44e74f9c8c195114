/*
 * Builds one Path from a group of child path contents, following the settings' mode. MERGE appends
 * every child's path. ADD, SUBTRACT, INTERSECT and EXCLUDE_INTERSECTIONS combine the first child
 * with the union of the rest using Path.op. e(ListIterator) must run first to fill children. It
 * walks back from this object and takes in, and removes, every earlier path content, so those
 * contents reach the output only through this combiner. The three Path fields are reused on every
 * call, so the returned path is overwritten by the next getPath.
 */
package jaltetix;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements NL0, o00 {
    /**
     * Filled by e in reverse list order, so index 0 is the path content found just before this
     * combiner.
     */
    public final ArrayList children = new ArrayList();
    public final Path combinedPath = new Path();
    public final Path firstPaths = new Path();
    public final Pz0 settings;
    public final Path otherPaths = new Path();

    public PathCombiner(Pz0 settings) {
        this.settings = settings;
    }

    // Combines the first child's path with all later children's paths using the given operation.
    public final void combinePaths(Path.Op op) {
        Path otherPaths = this.otherPaths;
        otherPaths.reset();
        Path firstPaths = this.firstPaths;
        firstPaths.reset();
        ArrayList arrayList = this.children;
        // Runs from the last child down to index 1; index 0 is kept apart as the first operand.
        for (int i3 = arrayList.size() - 1; i3 >= 1; i3--) {
            NL0 pathContent = (NL0) arrayList.get(i3);
            if (pathContent instanceof Uv) {
                Uv contentGroup = (Uv) pathContent;
                List list = contentGroup.e();
                for (int size = list.size() - 1; size >= 0; size--) {
                    Path path = ((NL0) list.get(size)).getPath();
                    bn1 transform = contentGroup.k;
                    Matrix matrix;
                    // Uses the group's own transform matrix when there is one. Otherwise the
                    // group's matrix c is reset to identity, so the path is unchanged. transform
                    // changes the path returned by the child in place.
                    if (transform != null) {
                        matrix = transform.e();
                    } else {
                        matrix = contentGroup.c;
                        matrix.reset();
                    }
                    path.transform(matrix);
                    otherPaths.addPath(path);
                }
            } else {
                otherPaths.addPath(pathContent.getPath());
            }
        }
        int i = 0;
        // Throws IndexOutOfBoundsException when there are no children, which is why e has to run
        // before a non-MERGE getPath.
        NL0 pathContent2 = (NL0) arrayList.get(0);
        if (pathContent2 instanceof Uv) {
            Uv contentGroup2 = (Uv) pathContent2;
            List list2 = contentGroup2.e();
            while (i < list2.size()) {
                Path path2 = ((NL0) list2.get(i)).getPath();
                bn1 transform2 = contentGroup2.k;
                Matrix matrix2;
                if (transform2 != null) {
                    matrix2 = transform2.e();
                } else {
                    matrix2 = contentGroup2.c;
                    matrix2.reset();
                }
                path2.transform(matrix2);
                firstPaths.addPath(path2);
                i++;
            }
        } else {
            firstPaths.set(pathContent2.getPath());
        }
        // Stores firstPaths op otherPaths in combinedPath. With REVERSE_DIFFERENCE, the result is
        // otherPaths minus firstPaths.
        this.combinedPath.op(firstPaths, otherPaths, op);
    }

    @Override
    public final void b(List previousList, List currentList) {
        ArrayList arrayList = this.children;
        // Passes the same two lists to each child in order.
        for (int i = 0; i < arrayList.size(); i++) {
            ((NL0) arrayList.get(i)).b(previousList, currentList);
        }
    }

    @Override
    public final void e(ListIterator iterator) {
        // Skips entries back to this combiner itself. The loop body is empty because previous()
        // does the moving.
        while (iterator.hasPrevious() && iterator.previous() != this) {
            /* no-op */
        }
        // Takes only entries that implement NL0; other entries stay in the list.
        while (iterator.hasPrevious()) {
            Sv content = (Sv) iterator.previous();
            if (content instanceof NL0) {
                this.children.add((NL0) content);
                iterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        Path combinedPath = this.combinedPath;
        combinedPath.reset();
        Pz0 mergePaths = this.settings;
        // When settings.b is true, the empty path just reset above is returned.
        if (mergePaths.b) return combinedPath;
        switch (mergePaths.a) {
            case MERGE:
                // Appends paths without a boolean operation, so overlapping areas stay as separate
                // contours.
                for (int i2 = 0; i2 < this.children.size(); i2++) {
                    combinedPath.addPath(((NL0) this.children.get(i2)).getPath());
                }
                return combinedPath;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
            // An unlisted mode leaves the path empty.
            default:
                break;
        }
        return combinedPath;
    }
}
