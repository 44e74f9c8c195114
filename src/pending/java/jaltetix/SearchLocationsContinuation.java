/*
 * Continuation for the repository's suspended location search. On resumption it stores the result
 * and calls searchLocations again with itself.
 */
package jaltetix;

public final class SearchLocationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationRepository repository;

    public SearchLocationsContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended search.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, while the result and the flagged label are
        // held on this continuation.
        return this.repository.searchLocations(null, this);
    }
}
