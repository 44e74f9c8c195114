/*
 * Singleton BaseAdCache subtype that reports an expiry timeout of one day, 86,400,000
 * milliseconds.
 */
package jaltetix;

public final class OneDayPeriod extends BaseAdCache {

   public static final OneDayPeriod INSTANCE = new OneDayPeriod();
   public static final int PERIOD_MS = 86400000;


   @Override
   public final int getExpiryTimeoutMillis() {
      return PERIOD_MS;
   }
}
