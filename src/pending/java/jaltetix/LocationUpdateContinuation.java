/*
 * Suspension frame for DailyLocationUpdateWorker.doWork: the saved fields hold its locals across
 * suspension points and label tracks where to resume. invokeSuspend stores the result, sets the
 * top bit of label to mark a resumed call, and re-enters doWork with this frame.
 */
package jaltetix;

import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker;

import java.util.HashMap;

public final class LocationUpdateContinuation extends ContinuationImpl {
    public DailyLocationUpdateWorker savedWorker;
    public String savedProvider;
    public String savedTag;
    public HashMap savedExtras;
    public LocationSource savedSource;
    public Object savedResult;
    public Object result;
    public int label;
    public final DailyLocationUpdateWorker worker;

    public LocationUpdateContinuation(DailyLocationUpdateWorker dailyLocationUpdateWorker, Continuation continuation) {
        super(continuation);
        this.worker = dailyLocationUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
