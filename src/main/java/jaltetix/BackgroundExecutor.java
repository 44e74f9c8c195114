package jaltetix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {
    /**
     * Cached pool with no upper bound: a new thread starts whenever no idle one is free.
     */
    public static final ExecutorService threadPool = Executors.newCachedThreadPool();

    /** The same pool under the name AdBannerHelper reads it by. */
    public static final ExecutorService executor = threadPool;
}
