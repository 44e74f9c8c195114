/*
 * Receives network availability changes for the BaseViewBindingActivity stored in owner. Both
 * branches only call getClass on that activity, so the only effect is a NullPointerException when
 * owner is null.
 */
package jaltetix;

public final class ActivityNetworkListener implements NetworkListener {
    @Override
    public final void networkStateChanged(boolean isNetworkAvailable) {
        BaseViewBindingActivity activity = this.owner;
        if(isNetworkAvailable) {
            activity.getClass();
            return;
        }
        activity.getClass();
    }

    public final BaseViewBindingActivity owner;

    public ActivityNetworkListener(BaseViewBindingActivity activity0) {
        this.owner = activity0;
    }
}
