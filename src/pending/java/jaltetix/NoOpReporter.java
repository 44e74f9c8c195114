/*
 * Reporter whose logging, level and reset calls do nothing; only writeEntry acts.
 */
package jaltetix;

public final class NoOpReporter extends BaseReporter {
  @Override
  public final void logError(String doc, Throwable stack) {
  }

  @Override
  public final void logValue(Object value) {
  }

  @Override
  public final void setLevel(int level) {
  }

  @Override
  public final void writeEntry(CollectionsUtil existing, TaskCallback parsed) {
    // The passed callback is ignored; a new TaskCallback is added under the default tag instead.
    existing.add(new TaskCallback(), Request2.DEFAULT_TAG);
  }

  @Override
  public final void reset() {
  }
}
