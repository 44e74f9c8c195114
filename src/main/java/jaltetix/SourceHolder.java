/*
 * Wraps one BaseMarker in a final field set at construction.
 */
package jaltetix;

public final class SourceHolder {
    public final BaseMarker source;

    public SourceHolder(BaseMarker baseMarker) {
        this.source = baseMarker;
    }
}
