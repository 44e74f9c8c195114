/*
 * Lists three screen modes and builds their Kotlin EnumEntries list once, when the class loads,
 * for getEntries to return.
 */
package jaltetix;

public enum ScreenMode {
   HOME,
   LIST,
   DETAIL;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
