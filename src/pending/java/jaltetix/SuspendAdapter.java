/*
 * Adapts a GeoDataSource to AsyncResultLauncher: execute ignores its Unit argument and returns the
 * result of the geo fetch.
 */
package jaltetix;

public final class SuspendAdapter extends AsyncResultLauncher {
    public final GeoDataSource delegate;

    public SuspendAdapter(GeoDataSource geoDataSource) {
        this.delegate = geoDataSource;
    }

    @Override // jaltetix.AsyncResultLauncher
    public final Object execute(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        // The delegate must be a LocationRemoteDataSource, or this cast fails.
        return ((LocationRemoteDataSource) this.delegate).fetchGeoData(continuation);
    }
}
