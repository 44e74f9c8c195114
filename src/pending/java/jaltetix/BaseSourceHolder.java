/*
 * Abstract SourceHolder type whose only addition is one static CacheFactory, shared by every
 * subclass.
 */
package jaltetix;

public abstract class BaseSourceHolder extends SourceHolder {
    public static final CacheFactory sCache = new CacheFactory(4);
}
