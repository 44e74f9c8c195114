/*
 * Dotted name stored as a chain of segments linked to their parents, where depth counts the
 * segments and EMPTY, at depth 0, is the root.
 */
package jaltetix;

public final class QualifiedName {
    public static final QualifiedName EMPTY = new QualifiedName(null, null, 0);
    public final int depth;
    public final QualifiedName parent;
    public final String segment;

    public QualifiedName(QualifiedName qualifiedName, String str, int i) {
        this.parent = qualifiedName;
        this.segment = str;
        this.depth = i;
    }

    @Override
    public final String toString() {
        // Recurses up through the parents. Depth 0 yields an empty string and depth 1 yields the
        // bare segment. Otherwise the result is the parent's text, a dot, then the segment, so "b"
        // under "a" gives "a.b".
        int i = this.depth;
        if (i == 0) {
            return "";
        }
        String str = this.segment;
        if (i == 1) {
            return str;
        }
        return this.parent.toString() + "." + str;
    }
}
