/*
 * Forwards event logging and log results for an EventService. Events with an app id are posted to
 * the owner's scheduler, and results go straight to the owner's handler.
 */
package jaltetix;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class LogEventForwarder implements EventLogger, LogResultListener {
    public final EventService owner;

    public LogEventForwarder(EventService owner) {
        this.owner = owner;
    }

    @Override
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        // With a null or empty app id, the event is dropped with a warning, or silently when there
        // is no container.
        if (TextUtils.isEmpty(appId)) {
            ServiceContainer container = this.owner.container;
            if (container != null) {
                // The logger is made ready before its warnings channel is used.
                ServiceContainer.ensureInitialized(container.logger);
                container.logger.warnings.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        // The event is posted as a task instead of running inline on the caller's thread.
        this.owner.getScheduler().post(new LogEventTask(this, appId, eventName, bundle));
    }

    @Override
    public final void onLogResult(String appId, int status, Throwable error, byte[] response, Map headers) {
        this.owner.handleLogResult(appId, status, error, response, headers);
    }
}
