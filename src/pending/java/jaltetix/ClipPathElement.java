/*
 * Vector group whose tag name is clipPath, carrying a nullable enabled flag.
 */
package jaltetix;

public final class ClipPathElement extends VectorGroup implements MarkerInterface2 {
    public Boolean enabled;

    @Override
    public final String getTagName() {
        return "clipPath";
    }
}
