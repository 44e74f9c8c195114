/*
 * Holds a singleton instance and one shared lazy value created through LazyFactory.
 */
package jaltetix;

public final class SharedConstants2 {
   public static final SharedConstants2 INSTANCE = new SharedConstants2();
   public static final SynchronizedLazy DEFAULT_FLOW = LazyFactory.createFlow(5);
}
