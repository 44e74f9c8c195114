/*
 * Holds the state of WeatherRepositoryImpl.getTimezone between suspensions. The fields keep the
 * resume result, the state label and the values saved across resumptions.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

// Continuation state for the suspending repository call that resumes through invokeSuspend.
public final class WeatherQueryContinuation3 extends ContinuationImpl {
    public final WeatherRepositoryImpl repository;
    public Object suspendResult;
    public int stateLabel;
    public WeatherRepositoryImpl fetcher;
    public WeatherQueryParam queryParam;
    public ObserverRef flow;

    public WeatherQueryContinuation3(final WeatherRepositoryImpl repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object suspendResult) {
        this.suspendResult = suspendResult;
        // Setting the sign bit marks this call as a resumption, so getTimezone continues from its
        // saved label instead of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.getTimezone(null, this);
    }
}
