package jaltetix;

public enum ScreenMode {
   HOME,
   LIST,
   DETAIL;

   /**
    * Built once from values(), which is in declaration order.
    */
   private static final EntryList $ENTRIES = CollectionUtils.entriesOf(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
