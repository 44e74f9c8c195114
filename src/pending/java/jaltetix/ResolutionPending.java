/*
 * Resolution state for a result that is still pending: resolve always throws IllegalStateException
 * and never returns a DAO.
 */
package jaltetix;

public final class ResolutionPending extends ResolutionState {
    @Override
    public final SavedLocationsDao resolve() {
        throw new IllegalStateException("Resolution is pending");
    }
}
