/*
 * Runnable that hands the stored argument to the target's updateRollouts when run.
 */
package jaltetix;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final RolloutAssignmentUpdater target;
    public final Ae argument;

    /**
     * The constructor takes the kind last, after the target and the argument.
     */
    public CallbackRunnable(RolloutAssignmentUpdater rolloutAssignmentUpdater, Ae rolloutsState, int i) {
        this.kind = i;
        this.target = rolloutAssignmentUpdater;
        this.argument = rolloutsState;
    }

    @Override
    public final void run() {
        RolloutAssignmentUpdater rolloutAssignmentUpdater;
        Ae rolloutsState;
        // Kind 0 and every other kind make the same call, so kind does not change the outcome, and
        // the argument passes through unchanged.
        switch (this.kind) {
            case 0:
                rolloutsState = this.argument;
                rolloutAssignmentUpdater = this.target;
                rolloutAssignmentUpdater.updateRollouts(rolloutsState);
                return;
            default:
                rolloutsState = this.argument;
                rolloutAssignmentUpdater = this.target;
                rolloutAssignmentUpdater.updateRollouts(rolloutsState);
                return;
        }
    }
}
