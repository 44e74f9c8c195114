/*
 * Abstract holder for one shared lazy value created through HashUtils.
 */
package jaltetix;

public abstract class TimeConstants {
   public static final SynchronizedLazy HOURS_IN_DAY = HashUtils.createLazy(24);
}
