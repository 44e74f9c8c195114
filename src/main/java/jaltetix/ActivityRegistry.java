package jaltetix;

/**
 * Supertype of AbstractDelegate. get() is the backup list's registry, which BackupTask marks changed
 * after a new backup so the list reloads.
 */
public abstract class ActivityRegistry {
    private static final ActivityRegistry BACKUPS = new ActivityRegistry() { };
    public boolean changed;

    public static ActivityRegistry get(android.content.Context context) {
        return BACKUPS;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
