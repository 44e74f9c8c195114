package jaltetix;

public final class PipelineStep extends AsyncResultLauncher {
    public final DataSourceProvider dataSourceProvider;

    public PipelineStep(DataSourceProvider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object execute(Object params, pw continuation) {
        ((NoOpListener) this.dataSourceProvider).getClass();
        IC defaultIoScheduler = oG.c;
        // Runs LastLocationLoader2 with the scheduler read from oG.c and the caller's
        // continuation.
        return FB.N(new LastLocationLoader2(2, null), defaultIoScheduler, continuation);
    }
}
