package jaltetix;

/**
 * A span given by a start index and a length.
 */
public abstract class IntRange {

  /** The start index of the range. */
  public final int start;

  /** The length of the range. */
  public final int length;

  public IntRange(int start, int length) {
    this.start = start;
    this.length = length;
  }

  public static RangeBuilder toBuilderRange(IntRange other) {
    // The new range starts at the first index past other: start 3 with length 4 gives 7.
    int start = other.start + other.length;
    return new RangeBuilder(start, 1);
  }

  public static RangeBuilder emptyRange() {
    return new RangeBuilder(0);
  }
}
