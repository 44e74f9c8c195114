/*
 * Coroutine body that switches a DailyForecastViewModel to a new temperature unit. create builds a
 * fresh job for each completion, and invoke builds one and runs it at once. invokeSuspend stores
 * the unit and fetches the forecast again for the last known location.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

public final class UpdateTempUnitJob extends SuspendLambda implements Function2 {
    public final DailyForecastViewModel viewModel;
    public final TempUnit unit;


    public UpdateTempUnitJob(DailyForecastViewModel viewModel, TempUnit unit, Continuation completion) {
        super(2,completion);
        this.viewModel = viewModel;
        this.unit = unit;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new UpdateTempUnitJob(this.viewModel, this.unit, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateTempUnitJob job = (UpdateTempUnitJob) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and invoke reports Unit.
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        // An unchanged unit does nothing; with no last location, the unit is stored but no fetch
        // starts.
        if (this.viewModel.tempUnit != this.unit) {
            this.viewModel.tempUnit = this.unit;
            final LastLocation location = this.viewModel.lastLocation;
            if (location!=null) {
                this.viewModel.fetchForecast(location, false);
            }
        }
        return Unit.INSTANCE;
    }


}
