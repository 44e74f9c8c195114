/*
 * Task that captures an event's origin, name, parameters and authentication flag when it is
 * constructed, and hands them to the config's listener for logging when it runs. The shown
 * constructor leaves overrideTimestamp null and alwaysLog true, so the logged time is the
 * inherited timestamp.
 */
package jaltetix;

import android.os.Bundle;

public final class DeferredEventTask extends TimedTask
{
    public final Long overrideTimestamp;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean isAuthenticated;
    public final boolean alwaysLog;
    public final ScionConfig config;
    
    public DeferredEventTask(final ScionConfig scionConfig, final String s, final String s2, final Bundle bundle, final boolean isAuthenticated) {
        super(scionConfig, true);
        this.overrideTimestamp = null;
        this.origin = s;
        this.name = s2;
        this.params = bundle;
        this.isAuthenticated = isAuthenticated;
        this.alwaysLog = true;
        this.config = scionConfig;
    }
    
    @Override
    public final void runTask() {
        final Long overrideTimestamp = this.overrideTimestamp;
        // A non-null override would replace the base task's timestamp; the constructor here sets
        // none.
        final long time = overrideTimestamp == null ? this.timestamp : overrideTimestamp;
        final ScionListener i = this.config.listener;
        // The listener is read when the task runs, not when it is constructed, so it must be set
        // by then.
        AppUtils.checkNotNull(i);
        i.logEvent(this.origin, this.name, this.params, this.isAuthenticated, this.alwaysLog, time);
    }
}
