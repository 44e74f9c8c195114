// Stand-in for SystemUI's ISystemUiProxy binder interface (built with the system image, served by no
// registry): what the launcher may ask of the system UI; here only screen pinning is asked for.
package com.android.systemui.shared.recents;

import android.os.RemoteException;

public interface ISystemUiProxy {
    void startScreenPinning(int taskId) throws RemoteException;
}
