/*
 * Pairs start and stop into matching on and off actions on a target, and kind chooses how. Kind 0
 * marks a task target active or inactive in its host's registry, kind 1 connects or disconnects a
 * connection target, and any other value enables or disables a listener. The target must match its
 * kind, or the casts throw ClassCastException.
 */
package jaltetix;

public final class SwitchAction extends AttributeHolder {
    public final SwitchTarget target;
    public int kind;

    public SwitchAction(SwitchTarget switchTarget, int i) {
        super(7);
        this.kind = i;
        this.target = switchTarget;
    }

    /**
     * The single-argument constructor fixes kind 1, the connection case.
     */
    public SwitchAction(ConnectionTarget connectionTarget) {
        this(connectionTarget, 1);
    }

    @Override
    public final void onStart() {
        int i = this.kind;
        SwitchTarget target = this.target;
        switch (i) {
            case 0:
                TaskTarget taskTarget = (TaskTarget) target;
                ((TaskHost) taskTarget.owner.host).manager.registry.setActive(taskTarget, true);
                return;
            case 1:
                ((ConnectionTarget) target).connect();
                return;
            default:
                ((ListenerTarget) target).listener.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onStop() {
        int i = this.kind;
        SwitchTarget target = this.target;
        switch (i) {
            case 0:
                TaskTarget taskTarget = (TaskTarget) target;
                ((TaskHost) taskTarget.owner.host).manager.registry.setActive(taskTarget, false);
                return;
            case 1:
                // Disconnect is skipped once the target's released flag is set, so a stop after
                // release does nothing.
                ConnectionTarget connectionTarget = (ConnectionTarget) target;
                if (!connectionTarget.released.get()) {
                    connectionTarget.disconnect();
                }
                return;
            default:
                ((ListenerTarget) target).listener.setEnabled(false);
                return;
        }
    }
}
