package jaltetix;

/**
 * A value-based container class for holding ViewportPlugin options.
 */
public final class ViewportPluginOptions {

  /**
   * Defines whether user interaction with the map should trigger a transition to viewport plugin's
   * idle state.
   */
  public final boolean transitionsToIdle;

  /**
   * A value-based container class for holding ViewportPlugin options.
   * @param transitionsToIdle Defines whether user interaction with the map should trigger a
   * transition to viewport plugin's idle state.
   */
  public ViewportPluginOptions(boolean transitionsToIdle) {
    this.transitionsToIdle = transitionsToIdle;
  }

  /**
   * Returns true if and only if the parameter object is a ViewportPluginOptions with the same
   * properties.
   */
  @Override
  public boolean equals(Object other) {
    // Only the flag is compared, so any two instances with the same value are equal.
    if (other instanceof ViewportPluginOptions) {
      ViewportPluginOptions o = (ViewportPluginOptions) other;
      return transitionsToIdle == o.transitionsToIdle;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Depends on the flag alone, which keeps it consistent with equals.
    return Boolean.hashCode(transitionsToIdle);
  }

  @Override
  public String toString() {
    // The label says transitionsToIdleUponUserInteraction, not the field name. Anything that reads
    // this text must use that label.
    return "ViewportPluginOptions(transitionsToIdleUponUserInteraction=" + transitionsToIdle + ')';
  }
}
