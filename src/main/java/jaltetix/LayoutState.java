/*
 * Pairs a fixed size with mutable visible and pending flags and callbacks.
 */
package jaltetix;

final public class LayoutState {
  public final int size;
  public boolean visible;
  public boolean pending;
  public TabCallbacks state;

  public LayoutState(int size) {
    this.size = size;
  }
}
