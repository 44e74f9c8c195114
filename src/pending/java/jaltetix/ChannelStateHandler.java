/*
 * Reacts to connectivity updates for one ChannelManager. onAppReturn checks each update against
 * the manager's last recorded state, may ask the manager's StateTracker to refresh, then builds a
 * picker for the new state and hands the state and picker to that tracker. The manager's
 * currentState is both read and written here, so it holds the last state passed on.
 */
package jaltetix;

public final class ChannelStateHandler implements ResultCallback {
    public final ChannelManager manager;
    public final SharedHelpers pickerFactory;

    public ChannelStateHandler(ChannelManager manager, SharedHelpers shared) {
        this.manager = manager;
        this.pickerFactory = shared;
    }

    @Override // jaltetix.ResultCallback
    public final void onAppReturn(StateUpdate stateUpdate) {
        ChannelManager channelManager = this.manager;
        // Throws NullPointerException at once if the handler was built with a null manager.
        channelManager.getClass();
        ConnectivityState connectivityState = stateUpdate.state;
        // SHUTDOWN updates are dropped, with no refresh and no change of state.
        if (connectivityState != ConnectivityState.SHUTDOWN) {
            ConnectivityState connectivityState2 = ConnectivityState.TRANSIENT_FAILURE;
            StateTracker stateTracker = channelManager.stateTracker;
            if (connectivityState == connectivityState2 || connectivityState == ConnectivityState.IDLE) {
                stateTracker.requestRefresh();
            }
            // after a failure, ignore CONNECTING and reconnect on IDLE
            if (channelManager.currentState == connectivityState2) {
                if (connectivityState == ConnectivityState.CONNECTING) {
                    return;
                }
                if (connectivityState == ConnectivityState.IDLE) {
                    channelManager.requestConnection();
                    return;
                }
            }
            int ordinal = connectivityState.ordinal();
            SharedHelpers sharedHelpers = this.pickerFactory;
            RequestFactory requestFactory = null;
            // The picker depends only on the state's ordinal. Ordinals 0 to 2 get a fixed result:
            // none, one built from the shared helpers, or an error carrying the update's status.
            // Ordinal 3 gets a ReadyPicker over the manager, and any other ordinal throws before a
            // state is recorded.
            switch (ordinal) {
                case 0:
                    requestFactory = new FixedPickerResult(PickerUtils.noResult);
                    break;
                case 1:
                    requestFactory = new FixedPickerResult(PickerUtils.withSubchannel(sharedHelpers, null));
                    break;
                case 2:
                    requestFactory = new FixedPickerResult(PickerUtils.withError(stateUpdate.status));
                    break;
                case 3:
                    requestFactory = new ReadyPicker(channelManager, sharedHelpers);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported state:" + connectivityState);
            }
            // This is set before updateState so that the next update is checked against this
            // state.
            channelManager.currentState = connectivityState;
            stateTracker.updateState(connectivityState, requestFactory);
        }
    }
}
