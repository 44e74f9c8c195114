package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

public final class LastLocationCollector2 extends AsyncResultLauncher {
    public final DataSourceProvider useCase;

    public LastLocationCollector2(DataSourceProvider dataSourceProvider) {
        this.useCase = dataSourceProvider;
    }

    /**
     * obj must be a LastLocation; the save is handed to FB.N with the dispatcher from oG.c.
     */
    @Override
    public final Object execute(Object obj, pw continuation) {
        LastLocation lastLocation = (LastLocation) obj;
        IC coroutineDispatcher = oG.c;
        return FB.N(new SaveLastLocationContinuation(this, lastLocation, null), coroutineDispatcher, continuation);
    }
}
