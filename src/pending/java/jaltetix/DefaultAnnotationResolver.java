/*
 * DefaultValues variant that answers every recursive lookup, whatever its key or source, with a
 * FallThroughValue of null and true.
 */
package jaltetix;

public final class DefaultAnnotationResolver extends DefaultValues {
    @Override // jaltetix.DefaultValues
    public final FallThroughValue onRecursion(Object key, String source) {
        return new FallThroughValue(null, true);
    }

    public DefaultAnnotationResolver(String name, ErrorStrategy errorStrategy) {
        super(name, errorStrategy);
    }
}
