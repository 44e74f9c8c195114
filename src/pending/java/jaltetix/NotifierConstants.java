package jaltetix;

public abstract class NotifierConstants {
    /**
     * Single shared JobState, created when the class loads.
     */
    public static final JobState INVALID_MODULE_NOTIFIER = new JobState("InvalidModuleNotifier", 7);
}
