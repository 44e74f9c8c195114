/*
 * Shape filter that reports the type name path and holds mutable path data.
 */
package jaltetix;

public final class PathDrawer extends ShapeFilterBase {
    public PathData pathData;

    @Override
    public final String getTypeName() {
        return "path";
    }
}
