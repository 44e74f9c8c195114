/*
 * Binder interface for a Custom Tabs post-message channel: one call signals that the channel is
 * ready, and the other delivers a message string with a Bundle.
 */
package jaltetix;

import android.support.customtabs.ICustomTabsCallback;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPostMessageService extends IInterface {
    /**
     * Built by swapping each '$' for '.', which yields
     * android.support.customtabs.IPostMessageService.
     */
    String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(ICustomTabsCallback messageCallback, Bundle bundle) throws RemoteException;

    void onPostMessage(ICustomTabsCallback messageCallback, String message, Bundle bundle) throws RemoteException;
}
