package jaltetix

/** A cache whose entries expire after the time its subclass gives. */
abstract class BaseAdCache {
    abstract fun getExpiryTimeoutMillis(): Int
}
