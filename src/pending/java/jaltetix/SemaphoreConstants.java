package jaltetix;

public abstract class SemaphoreConstants {
    /**
     * Both sizes come from system properties, 100 and 16 by default. They are read once at class
     * initialisation, so later property changes have no effect.
     */
    public static final int MAX_SPIN_CYCLES = RuntimeHelpers.getSystemProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final JobState PERMIT_STATE = new JobState("PERMIT", 8, 0);
    public static final JobState TAKEN_STATE = new JobState("TAKEN", 8, 0);
    public static final JobState BROKEN_STATE = new JobState("BROKEN", 8, 0);
    public static final JobState CANCELLED_STATE = new JobState("CANCELLED", 8, 0);
    public static final int SEGMENT_SIZE = RuntimeHelpers.getSystemProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
