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

    /** The tracker of the activity in front (the icon editor starts from it). */
    public ActivityTracker activityTracker;

    /** The app's registry, with its activity tracker. */
    public static ActivityRegistry getInstance(android.content.Context context) {
        BACKUPS.activityTracker = ActivityTracker.getInstance(context);
        return BACKUPS;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
