/*
 * Exposes a shared timeout of three minutes, held in milliseconds (180,000).
 */
package jaltetix;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants {

   public static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3L);


}
