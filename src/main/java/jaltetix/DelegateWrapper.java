/*
 * Holds one GeoCodeService reference, set once at construction, in a final field.
 */
package jaltetix;

public final class DelegateWrapper {
    public final GeoCodeService delegate;

    public DelegateWrapper(GeoCodeService geoCodeService) {
        this.delegate = geoCodeService;
    }
}
