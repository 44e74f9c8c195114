package jaltetix;

// Declared nowhere in the first commit: written from its subclass StartActivityForResultAction (an action
// that starts an activity for a result when run).
public abstract class PendingAction {
    public abstract void startForResult();
}
