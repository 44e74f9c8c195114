/*
 * Runnable that either starts a task's stored request or cancels it. Mode 0 dispatches; any other
 * mode cancels only if the task has not started.
 */
package jaltetix;

public final class TaskRunnable implements Runnable {
	public final int mode;
	public final TaskOwner owner;

	public TaskRunnable(TaskOwner taskImpl, int mode) {
		this.mode = mode;
		this.owner = taskImpl;
	}

	@Override
	public final void run() {
		int i = this.mode;
		TaskOwner taskImpl = this.owner;
		switch (i) {
			case 0:
				TaskState2 state = taskImpl.state;
				// started is set before dispatch, so a cancel run that comes later sees it and
				// leaves the request running.
				state.started = true;
				RequestHandler handler = state.handler;
				AnalyticsEventDaoImpl request = state.request;
				handler.dispatch((ResponseHeaders) request.first, (TaskOptions) request.second, (TaskCallback) request.third);
				return;
			default:
				TaskState2 state2 = taskImpl.state;
				if (!state2.started) {
					state2.handler.cancel();
					return;
				}
				return;
		}
	}
}
