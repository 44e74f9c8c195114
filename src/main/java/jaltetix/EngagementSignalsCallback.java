/*
 * Binder interface that delivers engagement signals for a session: increases in the greatest
 * scroll percentage, vertical scroll direction and session end, each with an extras Bundle.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EngagementSignalsCallback extends IInterface {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

    void onSessionEnded(boolean userInteracted, Bundle extras) throws RemoteException;

    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) throws RemoteException;

    /**
     * Each '$' is swapped for '.', which yields the dotted interface name.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
