/*
 * Lets subclasses build an AccountScopedClient from a context, a looper, client settings and three
 * callback handlers.
 */
package jaltetix;

import android.content.Context;
import android.os.Looper;

public abstract class ConnectionFactory {
    public abstract AccountScopedClient createConnection(
            Context context,
            Looper looper,
            ClientSettingsInfo clientSettings,
            ApiCallbacks callbacks,
            ConnectionFailedHandler failedListener,
            ConnectionStatusHandler statusListener
    );
}
