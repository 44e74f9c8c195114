/*
 * Holds the suspended state of HomeWidgetManager.shouldAddDefaultWidget and re-enters that method
 * with itself when resumed.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartingContinuation extends ContinuationImpl {
  // State saved across suspension points.
  public HomeWidgetManager savedOwner;
  public int savedIndex;
  public Object result;
  public int label;
  public final HomeWidgetManager owner2;

  public RestartingContinuation(HomeWidgetManager manager, SuspendContinuation continuation) {
    super(continuation);
    this.owner2 = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and stores the resumed result before re-entering with index 0.
    this.label |= Integer.MIN_VALUE;
    return this.owner2.shouldAddDefaultWidget(0, this);
  }
}
