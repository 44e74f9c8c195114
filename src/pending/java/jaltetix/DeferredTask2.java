/*
 * Runs one of several deferred actions chosen by mode, passing the stored boolean to the chosen
 * target. Mode 0 refreshes a service; mode 1 sets the default data-collection state; modes 2 and 3
 * forward the flag to a switch or a receiver. Any other mode marks a data channel ready and
 * flushes what it has pending.
 */
package jaltetix;

public final class DeferredTask2 implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public DeferredTask2(Object obj, int i, boolean z) {
        this.mode = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.flag;
        Object obj = this.target;
        boolean z2 = true;
        switch (i) {
            case 0:
                ServiceTaskHost host = (ServiceTaskHost) obj;
                host.service.refreshState();
                return;
            case 1:
                DataCollectionController controller = (DataCollectionController) obj;
                // Records whether collection is enabled before the change, so the result can be
                // compared after the new default is stored.
                boolean f = ((MeasurementContext) controller.owner).isDataCollectionEnabled();
                MeasurementContext context = (MeasurementContext) controller.owner;
                // A null previous default counts as false.
                boolean z3 = context.defaultDataCollection != null && context.defaultDataCollection.booleanValue();
                ((MeasurementContext) controller.owner).defaultDataCollection = Boolean.valueOf(z);
                // For example, if the previous default was null and the new value is false, this
                // logs that the state was already set. The method then carries on regardless.
                if (z3 == z) {
                    MeasurementLogger logger = ((MeasurementContext) controller.owner).logger;
                    MeasurementContext.ensureInitialized(logger);
                    logger.debugLog.logValue(Boolean.valueOf(z), "Default data collection state already set to");
                }
                if (((MeasurementContext) controller.owner).isDataCollectionEnabled() != f) {
                    boolean f2 = ((MeasurementContext) controller.owner).isDataCollectionEnabled();
                    MeasurementContext context2 = (MeasurementContext) controller.owner;
                    // z2 is always true, so this compares the new enabled state with whether the
                    // stored default is true. If collection changed and now matches the default,
                    // the state is applied without a warning.
                    if (f2 == (context2.defaultDataCollection == null || !context2.defaultDataCollection.booleanValue() ? false : z2)) {
                        controller.applyDataCollectionState();
                        return;
                    }
                }
                MeasurementLogger logger2 = ((MeasurementContext) controller.owner).logger;
                MeasurementContext.ensureInitialized(logger2);
                // In every other case the new default and the earlier enabled state are logged as
                // a warning, and the state is still applied.
                logger2.warningLog.logValues(Boolean.valueOf(z), "Default data collection is different than actual status", Boolean.valueOf(f));
                controller.applyDataCollectionState();
                return;
            case 2:
                SwitchHolder switchHolder = (SwitchHolder) obj;
                switchHolder.delegate.setActive(z);
                return;
            case 3:
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.receiver.setEnabled(z);
                return;
            default:
                if (z) {
                    // When the flag is set, the channel is marked ready. Its sink is reopened and
                    // flushed only if bytes are pending.
                    DataChannel channel = (DataChannel) ((ChannelHandle) obj).channel;
                    channel.ready = true;
                    if (channel.pendingBytes > 0) {
                        Sink2 sink2 = channel.sink;
                        sink2.closed = false;
                        sink2.flush();
                    }
                }
                ((DataChannel) ((ChannelHandle) obj).channel).scheduled = false;
                return;
        }
    }
}
