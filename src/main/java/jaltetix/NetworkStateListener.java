/*
 * Passes network connectivity changes to a target whose type is chosen by kind: 0 means a
 * WallpaperBaseActivity, and any other value means a BaseBindingFragment2. Only a reconnect on the
 * fragment path calls a method on the target.
 */
package jaltetix;

public final class NetworkStateListener implements NetworkListener {

    public final Object target;
    public final int kind;

    public NetworkStateListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void networkStateChanged(boolean isConnected) {
        int kind = this.kind;
        Object obj = this.target;
        // The branches that only call getClass still cast the target, so a null target or a target
        // of the wrong type throws here.
        switch (kind) {
            case 0:
                if (isConnected) {
                    ((WallpaperBaseActivity) obj).getClass();
                    return;
                } else {
                    ((WallpaperBaseActivity) obj).getClass();
                    return;
                }
            default:
                if (isConnected) {
                    ((BaseBindingFragment2) obj).onNetworkConnected();
                    return;
                } else {
                    ((BaseBindingFragment2) obj).getClass();
                    return;
                }
        }
    }
}
