package jaltetix;

public enum WorkerState {
  CPU_ACQUIRED,
  BLOCKING,
  PARKING,
  DORMANT,
  TERMINATED
  ;

  /**
   * Built once from values(), so every getEntries call returns the same list.
   */
  private static final EnumEntryList $ENTRIES =
      CollectionUtils.toEntryList(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
