/*
 * Forwards every received broadcast to a TwilightUpdater by calling updateTwilight once. The index
 * fixed at construction only decides whether the context and intent are first passed, with their
 * names, to kb.C0.
 */
package jaltetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CallbackReceiver extends BroadcastReceiver {
    public final int index;
    public final TwilightUpdater callback;

    public CallbackReceiver(TwilightUpdater callback, int index) {
        super();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (index != 0) {
            kb.C0(context, "context");
            kb.C0(intent, "intent");
            intent.toString();
            callback.updateTwilight();
            return;
        }
        callback.updateTwilight();
    }
}
