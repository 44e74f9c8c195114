/*
 * Gives a WindowUtils singleton a fixed configuration key string as its title.
 */
package jaltetix;

public final class PerfTimeLimitSecConfig extends WindowUtils {
  public static PerfTimeLimitSecConfig INSTANCE;

  @Override
  public final String getTitle() {
    return "com.google.firebase.perf.TimeLimitSec";
  }
}
