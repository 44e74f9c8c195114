/*
 * Two constants, each carrying a lowercase string returned by getValue.
 */
package jaltetix;

public enum HeadingCourse {
  HEADING("heading"),
  COURSE("course");

  private final String value;

  HeadingCourse(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
