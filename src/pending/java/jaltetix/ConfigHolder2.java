/*
 * Mutable holder of loading configuration. Pools, caches, engine, executors, factories and the
 * item list start null, to be assigned by other code. The options map, headers builder, level 4
 * and task holder are fixed at construction.
 */
package jaltetix;

import androidx.collection.ArrayMap;

import java.util.List;

public final class ConfigHolder2 {
    public final ArrayMap optionsMap;
    public MonitorFactory monitorFactory;
    public SizeBoundCache sizeBoundCache;
    public LoadEngine loadEngine;
    public DiskCacheProvider diskCacheProvider;
    public BitmapPool bitmapPool;
    public ByteArrayPool byteArrayPool;
    public final int level;
    public DelegatingExecutorService primaryExecutor;
    public DelegatingExecutorService secondaryExecutor;
    public DelegatingExecutorService auxiliaryExecutor;
    public final HeadersBuilder headersBuilder;
    public ManagerFactory managerFactory;
    public List items;
    public final TaskHolder taskHolder;
    public CacheSizeCalculator sizeCalculator;

    public ConfigHolder2() {
        this.optionsMap = new ArrayMap();
        this.headersBuilder = new HeadersBuilder(1);
        this.level = 4;
        // TaskHolder is given this holder before any of the mutable fields has been assigned.
        this.taskHolder = new TaskHolder(this, 9);
    }
}
