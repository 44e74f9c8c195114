/*
 * On each result, posts a TaskOwner that pairs the held TaskState2 with that result onto the
 * result's state object.
 */
package jaltetix;

public final class DispatchListener implements ResultCallback5 {
    public final TaskState2 dispatcher;

    public DispatchListener(TaskState2 taskState2) {
        this.dispatcher = taskState2;
    }

    @Override
    public final void onResult(LayoutState layoutState) {
        layoutState.state.post(new TaskOwner(this.dispatcher, layoutState));
    }
}
