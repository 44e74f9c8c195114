/*
 * Connects consent-layer events to the hosting activity. An open request starts a fragment
 * transaction into the given container, while a close request or an error closes that fragment
 * through the same close action.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import net.consentmanager.sdk.CmpManager;
import net.consentmanager.sdk.common.CmpError;
import net.consentmanager.sdk.common.callbacks.CmpLayerAppEventListenerInterface;

public final class CmpLayerListener implements CmpLayerAppEventListenerInterface {
    public final CmpManager cmpManager;
    public final FragmentActivity activity;
    public final int containerId;
    public final mrAction closeAction;

    public CmpLayerListener(CmpManager cmpManager, FragmentActivity fragmentActivity, int i, mrAction action) {
        this.cmpManager = cmpManager;
        this.activity = fragmentActivity;
        this.containerId = i;
        this.closeAction = action;
    }

    @Override
    public final void onCloseRequest() {
        this.cmpManager.closeFragment(this.activity, this.closeAction);
    }

    @Override
    public final void onError(CmpError cmpError) {
        Intrinsics.checkNotNullParameter(cmpError, "error");
        String message = cmpError.toString();
        // The error text is logged under the "CMP" tag only when Log3.minLevel is at most 6, the
        // value Android uses for error priority, and the fragment is closed either way.
        if (!(Log3.minLevel > 6)) {
            Intrinsics.checkNotNull(message);
            Log.e("CMP", message);
        }
        this.cmpManager.closeFragment(this.activity, this.closeAction);
    }

    @Override
    public final void onOpenRequest() {
        this.cmpManager.startFragmentTransaction(this.activity, this.containerId, this.closeAction);
    }
}
