/*
 * Adapts a global alert store to the asynchronous launcher. Each execute call casts its input to a
 * GlobalAlert and returns whatever the store's saveAlert returns, passing the coroutine
 * continuation through unchanged.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.GlobalAlert;
import kotlin.coroutines.Continuation;

public final class AlertProcessor extends AsyncResultLauncher {
    public final GlobalAlertStore delegate;

    public AlertProcessor(final GlobalAlertStore delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object execute(final Object o, Continuation continuation) {
        // If the input is not a GlobalAlert, this cast throws ClassCastException.
        final GlobalAlert globalAlert = (GlobalAlert)o;
        return this.delegate.saveAlert(globalAlert, continuation);
    }
}
