/*
 * Enumerates five worker states and keeps their values in an EnumEntries list that is built once.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkerState {
  CPU_ACQUIRED,
  BLOCKING,
  PARKING,
  DORMANT,
  TERMINATED
  ;

  private static final EnumEntries $ENTRIES =
      EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
