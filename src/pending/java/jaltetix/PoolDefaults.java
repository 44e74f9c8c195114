/*
 * Exposes one shared BoundedPool, built with argument 8, as a constant.
 */
package jaltetix;

public interface PoolDefaults {
    BoundedPool DEFAULT_POOL = new BoundedPool(8);
}
