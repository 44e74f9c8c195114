/*
 * Four cache levels, declared in order: memory cache, memory, disk, network.
 */
package jaltetix;

public enum CacheLevel {

    MEMORY_CACHE,

    MEMORY,

    DISK,

    NETWORK
}
